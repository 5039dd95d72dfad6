package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.ui.home.dailywithdraw.lottery.LuckyDrawView;

public abstract class DialogDailyWithdrawLuckPanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView luckPanLight;

  @NonNull
  public final TextView luckyDrawBtn;

  @NonNull
  public final ImageView luckyDrawHand;

  @NonNull
  public final LuckyDrawView luckyDrawView;

  protected DialogDailyWithdrawLuckPanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView,
      ImageView luckPanLight,
      TextView luckyDrawBtn,
      ImageView luckyDrawHand,
      LuckyDrawView luckyDrawView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.luckPanLight = luckPanLight;
    this.luckyDrawBtn = luckyDrawBtn;
    this.luckyDrawHand = luckyDrawHand;
    this.luckyDrawView = luckyDrawView;
  }

  @NonNull
  public static DialogDailyWithdrawLuckPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawLuckPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWithdrawLuckPanBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_pan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyWithdrawLuckPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawLuckPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWithdrawLuckPanBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_pan, null, false, component);
  }

  public static DialogDailyWithdrawLuckPanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyWithdrawLuckPanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDailyWithdrawLuckPanBinding)bind(component, view, R.layout.dialog_daily_withdraw_luck_pan);
  }
}
