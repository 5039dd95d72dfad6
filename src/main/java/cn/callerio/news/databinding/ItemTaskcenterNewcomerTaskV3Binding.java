package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class ItemTaskcenterNewcomerTaskV3Binding extends ViewDataBinding {
  @NonNull
  public final RoundTextView taskAction;

  @NonNull
  public final TextView taskDesc;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskLabel;

  @NonNull
  public final View taskScore;

  @NonNull
  public final TextView taskTitle;

  protected ItemTaskcenterNewcomerTaskV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView taskAction,
      TextView taskDesc,
      ImageView taskIcon,
      TextView taskLabel,
      View taskScore,
      TextView taskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskAction = taskAction;
    this.taskDesc = taskDesc;
    this.taskIcon = taskIcon;
    this.taskLabel = taskLabel;
    this.taskScore = taskScore;
    this.taskTitle = taskTitle;
  }

  @NonNull
  public static ItemTaskcenterNewcomerTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterNewcomerTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterNewcomerTaskV3Binding>inflateInternal(inflater, R.layout.item_taskcenter_newcomer_task_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskcenterNewcomerTaskV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterNewcomerTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterNewcomerTaskV3Binding>inflateInternal(inflater, R.layout.item_taskcenter_newcomer_task_v3, null, false, component);
  }

  public static ItemTaskcenterNewcomerTaskV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterNewcomerTaskV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskcenterNewcomerTaskV3Binding)bind(component, view, R.layout.item_taskcenter_newcomer_task_v3);
  }
}
