package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class ActivityXianWanBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final cn.callerio.news.basic.widget.TitleBar titleBar;

  @NonNull
  public final FrameLayout webViewLayout;

  protected ActivityXianWanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadProgress,
      cn.callerio.news.basic.widget.TitleBar titleBar,
      FrameLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadProgress = loadProgress;
    this.titleBar = titleBar;
    this.webViewLayout = webViewLayout;
  }

  @NonNull
  public static ActivityXianWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXianWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXianWanBinding>inflateInternal(inflater, R.layout.activity_xian_wan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXianWanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXianWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXianWanBinding>inflateInternal(inflater, R.layout.activity_xian_wan, null, false, component);
  }

  public static ActivityXianWanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXianWanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXianWanBinding)bind(component, view, R.layout.activity_xian_wan);
  }
}
