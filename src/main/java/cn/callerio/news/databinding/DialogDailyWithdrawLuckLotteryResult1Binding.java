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

public abstract class DialogDailyWithdrawLuckLotteryResult1Binding extends ViewDataBinding {
  @NonNull
  public final CenterTextView actionButton;

  @NonNull
  public final MobViewDialogListFlowBinding articleRelateRedMedia;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView rewardResultDescText;

  @NonNull
  public final TextView rewardResultLabel;

  @NonNull
  public final TextView rewardResultText;

  @NonNull
  public final TextView rewardResultTitleText;

  protected DialogDailyWithdrawLuckLotteryResult1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterTextView actionButton,
      MobViewDialogListFlowBinding articleRelateRedMedia,
      ImageView closeIcon,
      TextView rewardResultDescText,
      TextView rewardResultLabel,
      TextView rewardResultText,
      TextView rewardResultTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.articleRelateRedMedia = articleRelateRedMedia;
    this.closeIcon = closeIcon;
    this.rewardResultDescText = rewardResultDescText;
    this.rewardResultLabel = rewardResultLabel;
    this.rewardResultText = rewardResultText;
    this.rewardResultTitleText = rewardResultTitleText;
  }

  @NonNull
  public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWithdrawLuckLotteryResult1Binding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_lottery_result1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWithdrawLuckLotteryResult1Binding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_lottery_result1, null, false, component);
  }

  public static DialogDailyWithdrawLuckLotteryResult1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyWithdrawLuckLotteryResult1Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDailyWithdrawLuckLotteryResult1Binding)bind(component, view, R.layout.dialog_daily_withdraw_luck_lottery_result1);
  }
}
