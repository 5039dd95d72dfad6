package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class GuideUserActiveCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cslContainer;

  @NonNull
  public final TextView tvTitle;

  protected GuideUserActiveCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cslContainer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslContainer = cslContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GuideUserActiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideUserActiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideUserActiveCenterBinding>inflateInternal(inflater, R.layout.guide_user_active_center, root, attachToRoot, component);
  }

  @NonNull
  public static GuideUserActiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideUserActiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuideUserActiveCenterBinding>inflateInternal(inflater, R.layout.guide_user_active_center, null, false, component);
  }

  public static GuideUserActiveCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideUserActiveCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuideUserActiveCenterBinding)bind(component, view, R.layout.guide_user_active_center);
  }
}
