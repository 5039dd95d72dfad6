package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogItemCloneTaskDrinkWaterBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout contentLayout;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView signDayText1;

  @NonNull
  public final ImageView statusIcon;

  protected DialogItemCloneTaskDrinkWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout contentLayout,
      TextView rewardText,
      TextView signDayText1,
      ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rewardText = rewardText;
    this.signDayText1 = signDayText1;
    this.statusIcon = statusIcon;
  }

  @NonNull
  public static DialogItemCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemCloneTaskDrinkWaterBinding>inflateInternal(inflater, R.layout.dialog_item_clone_task_drink_water, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogItemCloneTaskDrinkWaterBinding>inflateInternal(inflater, R.layout.dialog_item_clone_task_drink_water, null, false, component);
  }

  public static DialogItemCloneTaskDrinkWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemCloneTaskDrinkWaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogItemCloneTaskDrinkWaterBinding)bind(component, view, R.layout.dialog_item_clone_task_drink_water);
  }
}
