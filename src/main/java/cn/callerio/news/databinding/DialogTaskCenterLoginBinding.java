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

public abstract class DialogTaskCenterLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final ImageView guideHandImage;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvMoney;

  protected DialogTaskCenterLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBind,
      ImageView guideHandImage,
      ImageView imgHeader,
      ImageView ivClose,
      TextView tvAccount,
      TextView tvChannel,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.guideHandImage = guideHandImage;
    this.imgHeader = imgHeader;
    this.ivClose = ivClose;
    this.tvAccount = tvAccount;
    this.tvChannel = tvChannel;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static DialogTaskCenterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterLoginBinding>inflateInternal(inflater, R.layout.dialog_task_center_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterLoginBinding>inflateInternal(inflater, R.layout.dialog_task_center_login, null, false, component);
  }

  public static DialogTaskCenterLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterLoginBinding)bind(component, view, R.layout.dialog_task_center_login);
  }
}
