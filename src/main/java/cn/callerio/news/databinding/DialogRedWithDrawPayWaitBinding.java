package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogRedWithDrawPayWaitBinding extends ViewDataBinding {
  @NonNull
  public final View llayoutOne;

  @NonNull
  public final View llayoutThree;

  @NonNull
  public final View llayoutTwo;

  @NonNull
  public final TextView textMoney;

  protected DialogRedWithDrawPayWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llayoutOne,
      View llayoutThree,
      View llayoutTwo,
      TextView textMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llayoutOne = llayoutOne;
    this.llayoutThree = llayoutThree;
    this.llayoutTwo = llayoutTwo;
    this.textMoney = textMoney;
  }

  @NonNull
  public static DialogRedWithDrawPayWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedWithDrawPayWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedWithDrawPayWaitBinding>inflateInternal(inflater, R.layout.dialog_red_with_draw_pay_wait, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedWithDrawPayWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedWithDrawPayWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRedWithDrawPayWaitBinding>inflateInternal(inflater, R.layout.dialog_red_with_draw_pay_wait, null, false, component);
  }

  public static DialogRedWithDrawPayWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedWithDrawPayWaitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRedWithDrawPayWaitBinding)bind(component, view, R.layout.dialog_red_with_draw_pay_wait);
  }
}
