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

public abstract class LayoutTaskCenterExtractGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatTextView tvTips;

  protected LayoutTaskCenterExtractGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHead,
      AppCompatImageView ivStar,
      AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivStar = ivStar;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutTaskCenterExtractGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterExtractGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterExtractGuideBinding>inflateInternal(inflater, R.layout.layout_task_center_extract_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterExtractGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterExtractGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterExtractGuideBinding>inflateInternal(inflater, R.layout.layout_task_center_extract_guide, null, false, component);
  }

  public static LayoutTaskCenterExtractGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterExtractGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTaskCenterExtractGuideBinding)bind(component, view, R.layout.layout_task_center_extract_guide);
  }
}
