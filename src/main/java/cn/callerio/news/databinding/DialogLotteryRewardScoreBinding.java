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

public abstract class DialogLotteryRewardScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final View notification;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  protected DialogLotteryRewardScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button,
      ImageView close,
      ImageView content,
      TextView desc,
      ImageView hand,
      View notification,
      TextView notificationText,
      TextView price,
      TextView priceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.content = content;
    this.desc = desc;
    this.hand = hand;
    this.notification = notification;
    this.notificationText = notificationText;
    this.price = price;
    this.priceUnit = priceUnit;
  }

  @NonNull
  public static DialogLotteryRewardScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryRewardScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLotteryRewardScoreBinding>inflateInternal(inflater, R.layout.dialog_lottery_reward_score, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLotteryRewardScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryRewardScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLotteryRewardScoreBinding>inflateInternal(inflater, R.layout.dialog_lottery_reward_score, null, false, component);
  }

  public static DialogLotteryRewardScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryRewardScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLotteryRewardScoreBinding)bind(component, view, R.layout.dialog_lottery_reward_score);
  }
}
