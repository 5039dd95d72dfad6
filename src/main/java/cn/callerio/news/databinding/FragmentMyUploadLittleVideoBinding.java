/*
 * Gives typed references to the three views of fragment_my_upload_little_video (a RecyclerView, a
 * SmartRefreshLayout and a MultipleStatusView), plus static factories that inflate that layout or
 * attach to a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding. The matching subclass then resolves the views and hands them to the protected
 * constructor.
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

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentMyUploadLittleVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * A subclass must pass the recycler, the refresh layout and the status view in this order, and
   * each is stored once in a final field.
   */
  protected FragmentMyUploadLittleVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentMyUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's id, so the returned
    // binding's fields point into the new tree.
    return ViewDataBinding.<FragmentMyUploadLittleVideoBinding>inflateInternal(inflater, R.layout.fragment_my_upload_little_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, which the caller must add to a container.
    return ViewDataBinding.<FragmentMyUploadLittleVideoBinding>inflateInternal(inflater, R.layout.fragment_my_upload_little_video, null, false, component);
  }

  public static FragmentMyUploadLittleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyUploadLittleVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // fragment_my_upload_little_video.
    return (FragmentMyUploadLittleVideoBinding)bind(component, view, R.layout.fragment_my_upload_little_video);
  }
}
