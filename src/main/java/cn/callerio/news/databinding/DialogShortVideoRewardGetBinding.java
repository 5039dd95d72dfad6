package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogShortVideoRewardGetBinding extends ViewDataBinding {
  @NonNull
  public final MobViewDialogListFlowBinding articleRelateRedMedia;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textMoney;

  protected DialogShortVideoRewardGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MobViewDialogListFlowBinding articleRelateRedMedia,
      ImageView imgDismiss,
      ImageView imgLight,
      TextView textBtn,
      TextView textMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRelateRedMedia = articleRelateRedMedia;
    this.imgDismiss = imgDismiss;
    this.imgLight = imgLight;
    this.textBtn = textBtn;
    this.textMoney = textMoney;
  }

  @NonNull
  public static DialogShortVideoRewardGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShortVideoRewardGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShortVideoRewardGetBinding>inflateInternal(inflater, R.layout.dialog_short_video_reward_get, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShortVideoRewardGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShortVideoRewardGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShortVideoRewardGetBinding>inflateInternal(inflater, R.layout.dialog_short_video_reward_get, null, false, component);
  }

  public static DialogShortVideoRewardGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShortVideoRewardGetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShortVideoRewardGetBinding)bind(component, view, R.layout.dialog_short_video_reward_get);
  }
}
