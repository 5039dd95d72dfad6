package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;
import cn.callerio.news.view.CenterTextView;
import cn.callerio.news.view.DailyWithdrawProgressBar;

public abstract class DialogDailyWithdrawResultShowRewardVideoBinding extends ViewDataBinding {
  @NonNull
  public final CenterTextView actionButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RoundConstraintLayout leftGroup;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final RoundConstraintLayout rightGroup;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView rightTextLabel;

  @NonNull
  public final DailyWithdrawProgressBar taskProgress;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView withdrawPrompt;

  protected DialogDailyWithdrawResultShowRewardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CenterTextView actionButton,
      @NonNull AppCompatImageView closeIcon,
      @NonNull RoundConstraintLayout leftGroup,
      @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatTextView leftText,
      @NonNull RoundConstraintLayout rightGroup,
      @NonNull AppCompatImageView rightIcon,
      @NonNull AppCompatTextView rightText,
      @NonNull AppCompatTextView rightTextLabel,
      @NonNull DailyWithdrawProgressBar taskProgress,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView withdrawPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.leftGroup = leftGroup;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.rightGroup = rightGroup;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.rightTextLabel = rightTextLabel;
    this.taskProgress = taskProgress;
    this.title = title;
    this.withdrawPrompt = withdrawPrompt;
  }

  @NonNull
  public static DialogDailyWithdrawResultShowRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDailyWithdrawResultShowRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWithdrawResultShowRewardVideoBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_result_show_reward_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyWithdrawResultShowRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDailyWithdrawResultShowRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWithdrawResultShowRewardVideoBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_result_show_reward_video, null, false, component);
  }

  public static DialogDailyWithdrawResultShowRewardVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyWithdrawResultShowRewardVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDailyWithdrawResultShowRewardVideoBinding)bind(component, view, R.layout.dialog_daily_withdraw_result_show_reward_video);
  }
}
