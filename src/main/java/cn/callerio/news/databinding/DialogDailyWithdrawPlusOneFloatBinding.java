package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogDailyWithdrawPlusOneFloatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animFakerView;

  protected DialogDailyWithdrawPlusOneFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animFakerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animFakerView = animFakerView;
  }

  @NonNull
  public static DialogDailyWithdrawPlusOneFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawPlusOneFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWithdrawPlusOneFloatBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_plus_one_float, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyWithdrawPlusOneFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawPlusOneFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWithdrawPlusOneFloatBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_plus_one_float, null, false, component);
  }

  public static DialogDailyWithdrawPlusOneFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyWithdrawPlusOneFloatBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDailyWithdrawPlusOneFloatBinding)bind(component, view, R.layout.dialog_daily_withdraw_plus_one_float);
  }
}
