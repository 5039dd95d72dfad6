package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class LayoutTaskCenterRedpackGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatTextView tvTips;

  protected LayoutTaskCenterRedpackGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHead,
      AppCompatImageView ivStar,
      AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivStar = ivStar;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutTaskCenterRedpackGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterRedpackGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterRedpackGuideBinding>inflateInternal(inflater, R.layout.layout_task_center_redpack_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterRedpackGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterRedpackGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterRedpackGuideBinding>inflateInternal(inflater, R.layout.layout_task_center_redpack_guide, null, false, component);
  }

  public static LayoutTaskCenterRedpackGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterRedpackGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTaskCenterRedpackGuideBinding)bind(component, view, R.layout.layout_task_center_redpack_guide);
  }
}
