package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.callerio.news.view.textview.SuperTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class ActivityUserPriveacySettingBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvMsgPush;

  @NonNull
  public final SuperTextView stvPermissionSynopsis;

  @NonNull
  public final SuperTextView stvPrivacyCallBack;

  @NonNull
  public final SuperTextView stvPrivacyGather;

  @NonNull
  public final SuperTextView stvRecommendPush;

  protected ActivityUserPriveacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stvMsgPush,
      SuperTextView stvPermissionSynopsis,
      SuperTextView stvPrivacyCallBack,
      SuperTextView stvPrivacyGather,
      SuperTextView stvRecommendPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvMsgPush = stvMsgPush;
    this.stvPermissionSynopsis = stvPermissionSynopsis;
    this.stvPrivacyCallBack = stvPrivacyCallBack;
    this.stvPrivacyGather = stvPrivacyGather;
    this.stvRecommendPush = stvRecommendPush;
  }

  @NonNull
  public static ActivityUserPriveacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPriveacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPriveacySettingBinding>inflateInternal(inflater, R.layout.activity_user_priveacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPriveacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPriveacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPriveacySettingBinding>inflateInternal(inflater, R.layout.activity_user_priveacy_setting, null, false, component);
  }

  public static ActivityUserPriveacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPriveacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserPriveacySettingBinding)bind(component, view, R.layout.activity_user_priveacy_setting);
  }
}
