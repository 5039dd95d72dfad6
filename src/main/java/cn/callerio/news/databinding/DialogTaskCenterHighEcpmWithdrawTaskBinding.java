package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogTaskCenterHighEcpmWithdrawTaskBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final TextView dialogImageTitle;

  @NonNull
  public final View dismissTv;

  @NonNull
  public final View highLabel;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final RoundLinearLayout llayoutBtn;

  @NonNull
  public final View notification;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView remainingTimeTV;

  @NonNull
  public final View stepLayout1;

  @NonNull
  public final View stepLayout2;

  @NonNull
  public final View stepLayout3;

  @NonNull
  public final View stepLine1;

  @NonNull
  public final View stepLine2;

  @NonNull
  public final TextView stepText1;

  @NonNull
  public final TextView stepText2;

  @NonNull
  public final TextView stepText3;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textMoeny;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final FrameLayout withdrawChannelLayout;

  @NonNull
  public final ImageView withdrawStateIcon;

  protected DialogTaskCenterHighEcpmWithdrawTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogContent,
      TextView dialogImageTitle,
      View dismissTv,
      View highLabel,
      ImageView imgClose,
      ImageView imgHeader,
      RoundLinearLayout llayoutBtn,
      View notification,
      TextView notificationText,
      TextView remainingTimeTV,
      View stepLayout1,
      View stepLayout2,
      View stepLayout3,
      View stepLine1,
      View stepLine2,
      TextView stepText1,
      TextView stepText2,
      TextView stepText3,
      TextView textBtn,
      TextView textMoeny,
      TextView textName,
      TextView textTop,
      FrameLayout withdrawChannelLayout,
      ImageView withdrawStateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.dialogImageTitle = dialogImageTitle;
    this.dismissTv = dismissTv;
    this.highLabel = highLabel;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.llayoutBtn = llayoutBtn;
    this.notification = notification;
    this.notificationText = notificationText;
    this.remainingTimeTV = remainingTimeTV;
    this.stepLayout1 = stepLayout1;
    this.stepLayout2 = stepLayout2;
    this.stepLayout3 = stepLayout3;
    this.stepLine1 = stepLine1;
    this.stepLine2 = stepLine2;
    this.stepText1 = stepText1;
    this.stepText2 = stepText2;
    this.stepText3 = stepText3;
    this.textBtn = textBtn;
    this.textMoeny = textMoeny;
    this.textName = textName;
    this.textTop = textTop;
    this.withdrawChannelLayout = withdrawChannelLayout;
    this.withdrawStateIcon = withdrawStateIcon;
  }

  @NonNull
  public static DialogTaskCenterHighEcpmWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterHighEcpmWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterHighEcpmWithdrawTaskBinding>inflateInternal(inflater, R.layout.dialog_task_center_high_ecpm_withdraw_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterHighEcpmWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterHighEcpmWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterHighEcpmWithdrawTaskBinding>inflateInternal(inflater, R.layout.dialog_task_center_high_ecpm_withdraw_task, null, false, component);
  }

  public static DialogTaskCenterHighEcpmWithdrawTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterHighEcpmWithdrawTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterHighEcpmWithdrawTaskBinding)bind(component, view, R.layout.dialog_task_center_high_ecpm_withdraw_task);
  }
}
