package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import cn.callerio.news.view.CenterTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogDailyWithdrawLuckLotteryResultBinding extends ViewDataBinding {
  @NonNull
  public final CenterTextView actionButton;

  @NonNull
  public final ImageView backgroundLightImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView rewardResultText;

  @NonNull
  public final ImageView rewardTypeImage;

  @NonNull
  public final TextView rewardTypeText;

  protected DialogDailyWithdrawLuckLotteryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterTextView actionButton,
      ImageView backgroundLightImage,
      ImageView closeIcon,
      TextView rewardResultText,
      ImageView rewardTypeImage,
      TextView rewardTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.backgroundLightImage = backgroundLightImage;
    this.closeIcon = closeIcon;
    this.rewardResultText = rewardResultText;
    this.rewardTypeImage = rewardTypeImage;
    this.rewardTypeText = rewardTypeText;
  }

  @NonNull
  public static DialogDailyWithdrawLuckLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawLuckLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWithdrawLuckLotteryResultBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_lottery_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyWithdrawLuckLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawLuckLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWithdrawLuckLotteryResultBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_lottery_result, null, false, component);
  }

  public static DialogDailyWithdrawLuckLotteryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyWithdrawLuckLotteryResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDailyWithdrawLuckLotteryResultBinding)bind(component, view, R.layout.dialog_daily_withdraw_luck_lottery_result);
  }
}
