package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class ViewTaskCenterRewardToast1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animationContent;

  @NonNull
  public final ImageView animationIcon1;

  @NonNull
  public final ImageView animationIcon2;

  @NonNull
  public final ImageView animationIcon3;

  @NonNull
  public final ImageView animationIcon4;

  @NonNull
  public final ImageView animationIcon5;

  @NonNull
  public final FrameLayout contentGroup;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView singleTextContent;

  @NonNull
  public final TextView tips;

  protected ViewTaskCenterRewardToast1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animationContent,
      ImageView animationIcon1,
      ImageView animationIcon2,
      ImageView animationIcon3,
      ImageView animationIcon4,
      ImageView animationIcon5,
      FrameLayout contentGroup,
      TextView label,
      TextView singleTextContent,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationContent = animationContent;
    this.animationIcon1 = animationIcon1;
    this.animationIcon2 = animationIcon2;
    this.animationIcon3 = animationIcon3;
    this.animationIcon4 = animationIcon4;
    this.animationIcon5 = animationIcon5;
    this.contentGroup = contentGroup;
    this.label = label;
    this.singleTextContent = singleTextContent;
    this.tips = tips;
  }

  @NonNull
  public static ViewTaskCenterRewardToast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterRewardToast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskCenterRewardToast1Binding>inflateInternal(inflater, R.layout.view_task_center_reward_toast1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskCenterRewardToast1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterRewardToast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTaskCenterRewardToast1Binding>inflateInternal(inflater, R.layout.view_task_center_reward_toast1, null, false, component);
  }

  public static ViewTaskCenterRewardToast1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskCenterRewardToast1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskCenterRewardToast1Binding)bind(component, view, R.layout.view_task_center_reward_toast1);
  }
}
