package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogCloneTaskDrinkWaterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final DialogItemCloneTaskDrinkWaterBinding item1Layout;

  @NonNull
  public final DialogItemCloneTaskDrinkWaterBinding item2Layout;

  @NonNull
  public final DialogItemCloneTaskDrinkWaterBinding item3Layout;

  @NonNull
  public final DialogItemCloneTaskDrinkWaterBinding item4Layout;

  @NonNull
  public final DialogItemCloneTaskDrinkWaterBinding item5Layout;

  @NonNull
  public final DialogItemCloneTaskDrinkWaterBinding item6Layout;

  @NonNull
  public final DialogItemCloneTaskDrinkWaterBinding item7Layout;

  @NonNull
  public final DialogItemCloneTaskDrinkWaterBinding item8Layout;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView textSure;

  @NonNull
  public final TextView titleText;

  protected DialogCloneTaskDrinkWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      DialogItemCloneTaskDrinkWaterBinding item1Layout,
      DialogItemCloneTaskDrinkWaterBinding item2Layout,
      DialogItemCloneTaskDrinkWaterBinding item3Layout,
      DialogItemCloneTaskDrinkWaterBinding item4Layout,
      DialogItemCloneTaskDrinkWaterBinding item5Layout,
      DialogItemCloneTaskDrinkWaterBinding item6Layout,
      DialogItemCloneTaskDrinkWaterBinding item7Layout,
      DialogItemCloneTaskDrinkWaterBinding item8Layout,
      TextView subTitleText,
      TextView textSure,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.item3Layout = item3Layout;
    this.item4Layout = item4Layout;
    this.item5Layout = item5Layout;
    this.item6Layout = item6Layout;
    this.item7Layout = item7Layout;
    this.item8Layout = item8Layout;
    this.subTitleText = subTitleText;
    this.textSure = textSure;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCloneTaskDrinkWaterBinding>inflateInternal(inflater, R.layout.dialog_clone_task_drink_water, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCloneTaskDrinkWaterBinding>inflateInternal(inflater, R.layout.dialog_clone_task_drink_water, null, false, component);
  }

  public static DialogCloneTaskDrinkWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloneTaskDrinkWaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCloneTaskDrinkWaterBinding)bind(component, view, R.layout.dialog_clone_task_drink_water);
  }
}
