package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogLotteryRewardCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView nickname;

  protected DialogLotteryRewardCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar,
      ImageView close,
      LottieAnimationView lottie,
      TextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.close = close;
    this.lottie = lottie;
    this.nickname = nickname;
  }

  @NonNull
  public static DialogLotteryRewardCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryRewardCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLotteryRewardCompletedBinding>inflateInternal(inflater, R.layout.dialog_lottery_reward_completed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLotteryRewardCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryRewardCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLotteryRewardCompletedBinding>inflateInternal(inflater, R.layout.dialog_lottery_reward_completed, null, false, component);
  }

  public static DialogLotteryRewardCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryRewardCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLotteryRewardCompletedBinding)bind(component, view, R.layout.dialog_lottery_reward_completed);
  }
}
