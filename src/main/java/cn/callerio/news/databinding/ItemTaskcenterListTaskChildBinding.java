package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class ItemTaskcenterListTaskChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView title;

  protected ItemTaskcenterListTaskChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button,
      TextView desc,
      ImageView icon,
      FrameLayout rootView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.desc = desc;
    this.icon = icon;
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public static ItemTaskcenterListTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskChildBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskcenterListTaskChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskChildBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_child, null, false, component);
  }

  public static ItemTaskcenterListTaskChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterListTaskChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskcenterListTaskChildBinding)bind(component, view, R.layout.item_taskcenter_list_task_child);
  }
}
