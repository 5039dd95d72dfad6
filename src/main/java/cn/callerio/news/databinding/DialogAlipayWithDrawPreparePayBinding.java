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

public abstract class DialogAlipayWithDrawPreparePayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alipayBindSuccessImage;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final View viewBindingHint;

  protected DialogAlipayWithDrawPreparePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alipayBindSuccessImage,
      ImageView imgClose,
      TextView textAccount,
      TextView textBtn,
      View viewBindingHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayBindSuccessImage = alipayBindSuccessImage;
    this.imgClose = imgClose;
    this.textAccount = textAccount;
    this.textBtn = textBtn;
    this.viewBindingHint = viewBindingHint;
  }

  @NonNull
  public static DialogAlipayWithDrawPreparePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlipayWithDrawPreparePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlipayWithDrawPreparePayBinding>inflateInternal(inflater, R.layout.dialog_alipay_with_draw_prepare_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlipayWithDrawPreparePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlipayWithDrawPreparePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAlipayWithDrawPreparePayBinding>inflateInternal(inflater, R.layout.dialog_alipay_with_draw_prepare_pay, null, false, component);
  }

  public static DialogAlipayWithDrawPreparePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlipayWithDrawPreparePayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlipayWithDrawPreparePayBinding)bind(component, view, R.layout.dialog_alipay_with_draw_prepare_pay);
  }
}
