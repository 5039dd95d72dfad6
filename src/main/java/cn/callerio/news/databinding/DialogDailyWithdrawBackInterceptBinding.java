package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import cn.callerio.news.view.CenterTextView;
import cn.callerio.news.view.DailyWithdrawProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogDailyWithdrawBackInterceptBinding extends ViewDataBinding {
  @NonNull
  public final CenterTextView actionButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView rewardTypeImage;

  @NonNull
  public final DailyWithdrawProgressBar taskProgress;

  @NonNull
  public final TextView taskTitle;

  protected DialogDailyWithdrawBackInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterTextView actionButton,
      ImageView closeIcon,
      ImageView rewardTypeImage,
      DailyWithdrawProgressBar taskProgress,
      TextView taskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.rewardTypeImage = rewardTypeImage;
    this.taskProgress = taskProgress;
    this.taskTitle = taskTitle;
  }

  @NonNull
  public static DialogDailyWithdrawBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWithdrawBackInterceptBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_back_intercept, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyWithdrawBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWithdrawBackInterceptBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_back_intercept, null, false, component);
  }

  public static DialogDailyWithdrawBackInterceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyWithdrawBackInterceptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDailyWithdrawBackInterceptBinding)bind(component, view, R.layout.dialog_daily_withdraw_back_intercept);
  }
}
