package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class LayoutTaskCenterGridGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final FrameLayout tipsLL;

  protected LayoutTaskCenterGridGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHead,
      FrameLayout tipsLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tipsLL = tipsLL;
  }

  @NonNull
  public static LayoutTaskCenterGridGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterGridGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterGridGuideBinding>inflateInternal(inflater, R.layout.layout_task_center_grid_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterGridGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterGridGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterGridGuideBinding>inflateInternal(inflater, R.layout.layout_task_center_grid_guide, null, false, component);
  }

  public static LayoutTaskCenterGridGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterGridGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTaskCenterGridGuideBinding)bind(component, view, R.layout.layout_task_center_grid_guide);
  }
}
