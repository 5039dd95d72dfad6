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

public abstract class DialogTaskCenterUserReturnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgHeaderImage;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final ImageView guideHandImage;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUnit;

  protected DialogTaskCenterUserReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgHeaderImage,
      TextView btnConfirm,
      ImageView buttonIcon,
      ImageView guideHandImage,
      ImageView ivBag,
      ImageView ivClose,
      LottieAnimationView lottieView,
      TextView textBtn,
      TextView tvMoney,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHeaderImage = bgHeaderImage;
    this.btnConfirm = btnConfirm;
    this.buttonIcon = buttonIcon;
    this.guideHandImage = guideHandImage;
    this.ivBag = ivBag;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.textBtn = textBtn;
    this.tvMoney = tvMoney;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static DialogTaskCenterUserReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterUserReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterUserReturnBinding>inflateInternal(inflater, R.layout.dialog_task_center_user_return, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterUserReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterUserReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterUserReturnBinding>inflateInternal(inflater, R.layout.dialog_task_center_user_return, null, false, component);
  }

  public static DialogTaskCenterUserReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterUserReturnBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterUserReturnBinding)bind(component, view, R.layout.dialog_task_center_user_return);
  }
}
