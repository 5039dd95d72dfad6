package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import cn.callerio.news.view.CenterTextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogTaskCenterHotShareBinding extends ViewDataBinding {
  @NonNull
  public final CenterTextView actionButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView countDownTimeText;

  @NonNull
  public final LottieAnimationView fireworksLottie;

  @NonNull
  public final ImageView handImage;

  @NonNull
  public final FrameLayout redPacketLayout;

  @NonNull
  public final ImageView topImage;

  protected DialogTaskCenterHotShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterTextView actionButton,
      ImageView closeIcon,
      TextView countDownTimeText,
      LottieAnimationView fireworksLottie,
      ImageView handImage,
      FrameLayout redPacketLayout,
      ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.countDownTimeText = countDownTimeText;
    this.fireworksLottie = fireworksLottie;
    this.handImage = handImage;
    this.redPacketLayout = redPacketLayout;
    this.topImage = topImage;
  }

  @NonNull
  public static DialogTaskCenterHotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterHotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterHotShareBinding>inflateInternal(inflater, R.layout.dialog_task_center_hot_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterHotShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterHotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterHotShareBinding>inflateInternal(inflater, R.layout.dialog_task_center_hot_share, null, false, component);
  }

  public static DialogTaskCenterHotShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterHotShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterHotShareBinding)bind(component, view, R.layout.dialog_task_center_hot_share);
  }
}
