package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class ItemTaskcenterListTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childTaskRecyclerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView button;

  protected ItemTaskcenterListTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView childTaskRecyclerView,
      ProgressBar progress, TextView title, TextView desc, TextView score, TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.desc = desc;
    this.score = score;
    this.button = button;
    this.childTaskRecyclerView = childTaskRecyclerView;
    this.progress = progress;
  }

  @NonNull
  public static ItemTaskcenterListTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskItemBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskcenterListTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskItemBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_item, null, false, component);
  }

  public static ItemTaskcenterListTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterListTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskcenterListTaskItemBinding)bind(component, view, R.layout.item_taskcenter_list_task_item);
  }
}
