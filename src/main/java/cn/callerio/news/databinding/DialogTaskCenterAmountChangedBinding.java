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

public abstract class DialogTaskCenterAmountChangedBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountChangeAction;

  @NonNull
  public final TextView amountChangeActionLabel;

  @NonNull
  public final View amountChangeClose;

  @NonNull
  public final TextView amountChangeCoin;

  @NonNull
  public final ImageView amountChangeIcon;

  @NonNull
  public final TextView amountChangeRedBox;

  @NonNull
  public final TextView amountChangeTitle;

  @NonNull
  public final MobViewDialogListFlowBinding articleRelateRedMedia;

  protected DialogTaskCenterAmountChangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountChangeAction,
      TextView amountChangeActionLabel,
      View amountChangeClose,
      TextView amountChangeCoin,
      ImageView amountChangeIcon,
      TextView amountChangeRedBox,
      TextView amountChangeTitle,
      MobViewDialogListFlowBinding articleRelateRedMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountChangeAction = amountChangeAction;
    this.amountChangeActionLabel = amountChangeActionLabel;
    this.amountChangeClose = amountChangeClose;
    this.amountChangeCoin = amountChangeCoin;
    this.amountChangeIcon = amountChangeIcon;
    this.amountChangeRedBox = amountChangeRedBox;
    this.amountChangeTitle = amountChangeTitle;
    this.articleRelateRedMedia = articleRelateRedMedia;
  }

  @NonNull
  public static DialogTaskCenterAmountChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterAmountChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterAmountChangedBinding>inflateInternal(inflater, R.layout.dialog_task_center_amount_changed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterAmountChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterAmountChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterAmountChangedBinding>inflateInternal(inflater, R.layout.dialog_task_center_amount_changed, null, false, component);
  }

  public static DialogTaskCenterAmountChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterAmountChangedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterAmountChangedBinding)bind(component, view, R.layout.dialog_task_center_amount_changed);
  }
}
