/*
 * Abstract binding for the task-center layout that exposes its four views as final fields and
 * offers static ways to create it. Each non-deprecated inflate or bind overload fills in
 * DataBindingUtil's default component and forwards to the deprecated overload, which does the
 * work. The inflate overloads pass the layout resource to inflateInternal, while bind wraps a view
 * that already exists. A concrete subclass supplies the views through the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.window.impl.FloatWindowContainer;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTaskCenterV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ceilingHeaderViewContainer;

  @NonNull
  public final FloatWindowContainer floatWindowContainer;

  @NonNull
  public final RecyclerView taskcenterRecyclerView;

  @NonNull
  public final SmartRefreshLayout taskcenterRefreshLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. Each view
   * is stored once in a final field and is never reassigned.
   */
  protected FragmentTaskCenterV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ceilingHeaderViewContainer, FloatWindowContainer floatWindowContainer,
      RecyclerView taskcenterRecyclerView, SmartRefreshLayout taskcenterRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ceilingHeaderViewContainer = ceilingHeaderViewContainer;
    this.floatWindowContainer = floatWindowContainer;
    this.taskcenterRecyclerView = taskcenterRecyclerView;
    this.taskcenterRefreshLayout = taskcenterRefreshLayout;
  }

  @NonNull
  public static FragmentTaskCenterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through unchanged; the only thing added is the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCenterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskCenterV2Binding>inflateInternal(inflater, R.layout.fragment_task_center_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskCenterV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the overload below inflates the layout detached (parent null,
    // attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCenterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskCenterV2Binding>inflateInternal(inflater, R.layout.fragment_task_center_v2, null, false, component);
  }

  public static FragmentTaskCenterV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskCenterV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource ID so the base class can build the matching binding for the
    // view, then casts the result to this type.
    return (FragmentTaskCenterV2Binding)bind(component, view, R.layout.fragment_task_center_v2);
  }
}
