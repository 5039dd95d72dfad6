/*
 * Gives typed references to the three views of fragment_home_video_inner_list (a
 * MultipleStatusView, a SwipeRefreshLayout and a RecyclerView), along with static factories that
 * inflate the layout or bind to a view already inflated from it. The factories without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass the layout id to ViewDataBinding, and a subclass supplies the resolved
 * views through the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeVideoInnerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The fields are final and set once from these arguments, so a subclass must pass each view in
   * parameter order.
   */
  protected FragmentHomeVideoInnerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, MultipleStatusView statusView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentHomeVideoInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVideoInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, as LayoutInflater does. With false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeVideoInnerListBinding>inflateInternal(inflater, R.layout.fragment_home_video_inner_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeVideoInnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVideoInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned tree detached, so the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentHomeVideoInnerListBinding>inflateInternal(inflater, R.layout.fragment_home_video_inner_list, null, false, component);
  }

  public static FragmentHomeVideoInnerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeVideoInnerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of fragment_home_video_inner_list, since the layout id
    // picks the binding class.
    return (FragmentHomeVideoInnerListBinding)bind(component, view, R.layout.fragment_home_video_inner_list);
  }
}
