package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class LayoutTaskCenterDoubleRewardTimerBinding extends ViewDataBinding {
  @NonNull
  public final MobViewDialogListFlowBinding articleRelateRedMedia;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final LinearLayout llayoutBtn;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textRedBox;

  @NonNull
  public final TextView textTitle;

  protected LayoutTaskCenterDoubleRewardTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MobViewDialogListFlowBinding articleRelateRedMedia,
      ImageView imgDismiss,
      LinearLayout llayoutBtn,
      TextView textBottom,
      TextView textBtn,
      TextView textCoin,
      TextView textRedBox,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRelateRedMedia = articleRelateRedMedia;
    this.imgDismiss = imgDismiss;
    this.llayoutBtn = llayoutBtn;
    this.textBottom = textBottom;
    this.textBtn = textBtn;
    this.textCoin = textCoin;
    this.textRedBox = textRedBox;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LayoutTaskCenterDoubleRewardTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterDoubleRewardTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterDoubleRewardTimerBinding>inflateInternal(inflater, R.layout.layout_task_center_double_reward_timer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterDoubleRewardTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterDoubleRewardTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterDoubleRewardTimerBinding>inflateInternal(inflater, R.layout.layout_task_center_double_reward_timer, null, false, component);
  }

  public static LayoutTaskCenterDoubleRewardTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterDoubleRewardTimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTaskCenterDoubleRewardTimerBinding)bind(component, view, R.layout.layout_task_center_double_reward_timer);
  }
}
