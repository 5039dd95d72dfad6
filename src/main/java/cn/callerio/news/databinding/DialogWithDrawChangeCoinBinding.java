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

public abstract class DialogWithDrawChangeCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textSure;

  @NonNull
  public final TextView textTitle;

  protected DialogWithDrawChangeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      TextView textCancel,
      TextView textCoin,
      TextView textDesc,
      TextView textMoney,
      TextView textSure,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.textCancel = textCancel;
    this.textCoin = textCoin;
    this.textDesc = textDesc;
    this.textMoney = textMoney;
    this.textSure = textSure;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogWithDrawChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithDrawChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithDrawChangeCoinBinding>inflateInternal(inflater, R.layout.dialog_with_draw_change_coin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithDrawChangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithDrawChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithDrawChangeCoinBinding>inflateInternal(inflater, R.layout.dialog_with_draw_change_coin, null, false, component);
  }

  public static DialogWithDrawChangeCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithDrawChangeCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithDrawChangeCoinBinding)bind(component, view, R.layout.dialog_with_draw_change_coin);
  }
}
