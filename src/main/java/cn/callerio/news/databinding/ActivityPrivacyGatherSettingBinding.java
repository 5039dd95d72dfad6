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

public abstract class ActivityPrivacyGatherSettingBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvCalendar;

  @NonNull
  public final SuperTextView stvCamera;

  @NonNull
  public final SuperTextView stvLocation;

  @NonNull
  public final SuperTextView stvPhoneStatus;

  @NonNull
  public final SuperTextView stvStorage;

  @NonNull
  public final SuperTextView stvThirdAccount;

  protected ActivityPrivacyGatherSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stvCalendar,
      SuperTextView stvCamera,
      SuperTextView stvLocation,
      SuperTextView stvPhoneStatus,
      SuperTextView stvStorage,
      SuperTextView stvThirdAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvCalendar = stvCalendar;
    this.stvCamera = stvCamera;
    this.stvLocation = stvLocation;
    this.stvPhoneStatus = stvPhoneStatus;
    this.stvStorage = stvStorage;
    this.stvThirdAccount = stvThirdAccount;
  }

  @NonNull
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyGatherSettingBinding>inflateInternal(inflater, R.layout.activity_privacy_gather_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyGatherSettingBinding>inflateInternal(inflater, R.layout.activity_privacy_gather_setting, null, false, component);
  }

  public static ActivityPrivacyGatherSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyGatherSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacyGatherSettingBinding)bind(component, view, R.layout.activity_privacy_gather_setting);
  }
}
