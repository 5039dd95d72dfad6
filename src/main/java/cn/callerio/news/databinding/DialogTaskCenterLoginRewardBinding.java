package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogTaskCenterLoginRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView guideHandImage;

  @NonNull
  public final ImageView imgAdVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textTips1;

  @NonNull
  public final TextView textTips2;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final com.robinhood.ticker.TickerView tvMoney;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ImageView zqkdImage;

  protected DialogTaskCenterLoginRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      ImageView guideHandImage,
      ImageView imgAdVideo,
      ImageView ivClose,
      LottieAnimationView lottieView,
      FrameLayout rootView,
      TextView textBtn,
      TextView textTips1,
      TextView textTips2,
      ImageView topImage,
      com.robinhood.ticker.TickerView tvMoney,
      TextView tvUnit,
      ImageView zqkdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.guideHandImage = guideHandImage;
    this.imgAdVideo = imgAdVideo;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.rootView = rootView;
    this.textBtn = textBtn;
    this.textTips1 = textTips1;
    this.textTips2 = textTips2;
    this.topImage = topImage;
    this.tvMoney = tvMoney;
    this.tvUnit = tvUnit;
    this.zqkdImage = zqkdImage;
  }

  @NonNull
  public static DialogTaskCenterLoginRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterLoginRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterLoginRewardBinding>inflateInternal(inflater, R.layout.dialog_task_center_login_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterLoginRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterLoginRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterLoginRewardBinding>inflateInternal(inflater, R.layout.dialog_task_center_login_reward, null, false, component);
  }

  public static DialogTaskCenterLoginRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterLoginRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterLoginRewardBinding)bind(component, view, R.layout.dialog_task_center_login_reward);
  }
}
