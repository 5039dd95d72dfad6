package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class LayoutTaskCenterHomePageReadGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout itemGroup;

  protected LayoutTaskCenterHomePageReadGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      FrameLayout itemGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemGroup = itemGroup;
  }

  @NonNull
  public static LayoutTaskCenterHomePageReadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterHomePageReadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterHomePageReadGuideBinding>inflateInternal(inflater, R.layout.layout_task_center_home_page_read_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterHomePageReadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterHomePageReadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterHomePageReadGuideBinding>inflateInternal(inflater, R.layout.layout_task_center_home_page_read_guide, null, false, component);
  }

  public static LayoutTaskCenterHomePageReadGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterHomePageReadGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTaskCenterHomePageReadGuideBinding)bind(component, view, R.layout.layout_task_center_home_page_read_guide);
  }
}
