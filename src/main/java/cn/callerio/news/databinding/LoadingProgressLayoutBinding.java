/*
 * An abstract binding for the loading progress layout that exposes its ProgressBar and its message
 * TextView. The inflate overloads without a component use DataBindingUtil's default one and
 * forward to the Object-component overloads, which inflate loading_progress_layout through
 * inflateInternal. The bind overloads forward in the same way to the superclass bind with that
 * layout id. Both fields are set once, by the subclass, in the constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class LoadingProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoadingPromptProgress;

  @NonNull
  public final TextView tvLoadingPromptMessage;

  /**
   * The subclass supplies both views after mapping them from the layout; _localFieldCount is the
   * number of observable fields to track.
   */
  protected LoadingProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoadingPromptProgress, TextView tvLoadingPromptMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoadingPromptProgress = pbLoadingPromptProgress;
    this.tvLoadingPromptMessage = tvLoadingPromptMessage;
  }

  /**
   * The root is used for layout params and gets the view as a child only when attachToRoot is
   * true.
   */
  @NonNull
  public static LoadingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LoadingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates loading_progress_layout and returns the binding for its root, typed as this class.
    return ViewDataBinding.<LoadingProgressLayoutBinding>inflateInternal(inflater, R.layout.loading_progress_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static LoadingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LoadingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<LoadingProgressLayoutBinding>inflateInternal(inflater, R.layout.loading_progress_layout, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating a new one.
   */
  public static LoadingProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LoadingProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass pick the binding for loading_progress_layout, which is
    // then cast to this type.
    return (LoadingProgressLayoutBinding)bind(component, view, R.layout.loading_progress_layout);
  }
}
