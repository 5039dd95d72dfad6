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

public abstract class LayoutTaskCenterDoubleRewardTaskBinding extends ViewDataBinding {
  @NonNull
  public final MobViewDialogListFlowBinding articleRelateRedMedia;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textRedBox;

  @NonNull
  public final TextView textTitle;

  protected LayoutTaskCenterDoubleRewardTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MobViewDialogListFlowBinding articleRelateRedMedia,
      ImageView imgDismiss,
      TextView textBottom,
      TextView textBtn,
      TextView textCoin,
      TextView textHint,
      TextView textRedBox,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRelateRedMedia = articleRelateRedMedia;
    this.imgDismiss = imgDismiss;
    this.textBottom = textBottom;
    this.textBtn = textBtn;
    this.textCoin = textCoin;
    this.textHint = textHint;
    this.textRedBox = textRedBox;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LayoutTaskCenterDoubleRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterDoubleRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterDoubleRewardTaskBinding>inflateInternal(inflater, R.layout.layout_task_center_double_reward_task, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterDoubleRewardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterDoubleRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterDoubleRewardTaskBinding>inflateInternal(inflater, R.layout.layout_task_center_double_reward_task, null, false, component);
  }

  public static LayoutTaskCenterDoubleRewardTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterDoubleRewardTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTaskCenterDoubleRewardTaskBinding)bind(component, view, R.layout.layout_task_center_double_reward_task);
  }
}
