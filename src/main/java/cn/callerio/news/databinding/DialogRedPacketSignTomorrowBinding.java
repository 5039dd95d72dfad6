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

public abstract class DialogRedPacketSignTomorrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMax;

  @NonNull
  public final TextView textMoneyOne;

  @NonNull
  public final TextView textMoneyThird;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleLeft;

  protected DialogRedPacketSignTomorrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      ImageView imgMax,
      TextView textMoneyOne,
      TextView textMoneyThird,
      TextView textOk,
      TextView textTitle,
      TextView textTitleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgMax = imgMax;
    this.textMoneyOne = textMoneyOne;
    this.textMoneyThird = textMoneyThird;
    this.textOk = textOk;
    this.textTitle = textTitle;
    this.textTitleLeft = textTitleLeft;
  }

  @NonNull
  public static DialogRedPacketSignTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPacketSignTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedPacketSignTomorrowBinding>inflateInternal(inflater, R.layout.dialog_red_packet_sign_tomorrow, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedPacketSignTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPacketSignTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRedPacketSignTomorrowBinding>inflateInternal(inflater, R.layout.dialog_red_packet_sign_tomorrow, null, false, component);
  }

  public static DialogRedPacketSignTomorrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedPacketSignTomorrowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRedPacketSignTomorrowBinding)bind(component, view, R.layout.dialog_red_packet_sign_tomorrow);
  }
}
