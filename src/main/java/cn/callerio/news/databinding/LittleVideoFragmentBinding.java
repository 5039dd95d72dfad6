/*
 * An abstract binding for the little video fragment layout that exposes six views: a refresh
 * layout with its header, a ViewPager2, a status view, a text view and a FrameLayout. The static
 * inflate and bind methods forward to overloads that take an Object component, filling in
 * DataBindingUtil's default component where none is given. Those overloads pass
 * little_video_fragment to inflateInternal or to the superclass bind. The subclass assigns every
 * field once in the constructor.
 */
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
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.R;
import cn.callerio.news.view.LoadingLittleVideoLayout;
import cn.callerio.news.view.MultipleStatusView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LittleVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRefreshDataLayout;

  @NonNull
  public final ViewPager2 littleVideoViewPager;

  @NonNull
  public final LoadingLittleVideoLayout pullRefreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvRefreshContent;

  /**
   * The parameters follow the field order; the subclass maps layout slots onto them.
   * _localFieldCount is the number of observable fields the superclass watches for this binding.
   */
  protected LittleVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRefreshDataLayout, ViewPager2 littleVideoViewPager,
      LoadingLittleVideoLayout pullRefreshHeader, SmartRefreshLayout refreshLayout,
      MultipleStatusView statusView, TextView tvRefreshContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRefreshDataLayout = flRefreshDataLayout;
    this.littleVideoViewPager = littleVideoViewPager;
    this.pullRefreshHeader = pullRefreshHeader;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tvRefreshContent = tvRefreshContent;
  }

  /**
   * When attachToRoot is false, the root only supplies layout params and the view is not added to
   * it.
   */
  @NonNull
  public static LittleVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LittleVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates little_video_fragment and returns the binding for its root, typed as this class.
    return ViewDataBinding.<LittleVideoFragmentBinding>inflateInternal(inflater, R.layout.little_video_fragment, root, attachToRoot, component);
  }

  /**
   * A shortcut for inflating with no parent view.
   */
  @NonNull
  public static LittleVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LittleVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without layout params from
    // a parent.
    return ViewDataBinding.<LittleVideoFragmentBinding>inflateInternal(inflater, R.layout.little_video_fragment, null, false, component);
  }

  /**
   * Binds an already inflated root view of this layout instead of inflating a new one.
   */
  public static LittleVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LittleVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build or look up; the result is cast to
    // this type.
    return (LittleVideoFragmentBinding)bind(component, view, R.layout.little_video_fragment);
  }
}
