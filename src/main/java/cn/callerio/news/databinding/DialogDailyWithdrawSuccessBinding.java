package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import cn.callerio.news.view.CenterTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogDailyWithdrawSuccessBinding extends ViewDataBinding {
  @NonNull
  public final CenterTextView actionButton;

  @NonNull
  public final ImageView handImage;

  @NonNull
  public final FrameLayout lookRecordView;

  @NonNull
  public final TextView rewardResultText;

  @NonNull
  public final ImageView rewardTypeImage;

  protected DialogDailyWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterTextView actionButton,
      ImageView handImage,
      FrameLayout lookRecordView,
      TextView rewardResultText,
      ImageView rewardTypeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.handImage = handImage;
    this.lookRecordView = lookRecordView;
    this.rewardResultText = rewardResultText;
    this.rewardTypeImage = rewardTypeImage;
  }

  @NonNull
  public static DialogDailyWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_success, null, false, component);
  }

  public static DialogDailyWithdrawSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyWithdrawSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDailyWithdrawSuccessBinding)bind(component, view, R.layout.dialog_daily_withdraw_success);
  }
}
