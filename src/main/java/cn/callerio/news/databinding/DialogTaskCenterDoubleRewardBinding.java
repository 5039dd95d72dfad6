package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogTaskCenterDoubleRewardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTaskCenterDoubleRewardTaskBinding includeTask;

  @NonNull
  public final LayoutTaskCenterDoubleRewardTimerBinding includeTimer;

  protected DialogTaskCenterDoubleRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTaskCenterDoubleRewardTaskBinding includeTask,
      LayoutTaskCenterDoubleRewardTimerBinding includeTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTask = includeTask;
    this.includeTimer = includeTimer;
  }

  @NonNull
  public static DialogTaskCenterDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterDoubleRewardBinding>inflateInternal(inflater, R.layout.dialog_task_center_double_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterDoubleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterDoubleRewardBinding>inflateInternal(inflater, R.layout.dialog_task_center_double_reward, null, false, component);
  }

  public static DialogTaskCenterDoubleRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterDoubleRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterDoubleRewardBinding)bind(component, view, R.layout.dialog_task_center_double_reward);
  }
}
