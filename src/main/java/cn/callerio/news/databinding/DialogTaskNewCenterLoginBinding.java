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

public abstract class DialogTaskNewCenterLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final ImageView guideHandImage;

  @NonNull
  public final LottieAnimationView ivActivityLottie;

  @NonNull
  public final ImageView ivClose;

  protected DialogTaskNewCenterLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBind,
      ImageView guideHandImage,
      LottieAnimationView ivActivityLottie,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.guideHandImage = guideHandImage;
    this.ivActivityLottie = ivActivityLottie;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogTaskNewCenterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskNewCenterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskNewCenterLoginBinding>inflateInternal(inflater, R.layout.dialog_task_new_center_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskNewCenterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskNewCenterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskNewCenterLoginBinding>inflateInternal(inflater, R.layout.dialog_task_new_center_login, null, false, component);
  }

  public static DialogTaskNewCenterLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskNewCenterLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskNewCenterLoginBinding)bind(component, view, R.layout.dialog_task_new_center_login);
  }
}
