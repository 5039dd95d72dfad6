package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class LayoutTaskCenterDailyWithdrawGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final FrameLayout tipsLL;

  protected LayoutTaskCenterDailyWithdrawGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHead,
      AppCompatImageView ivStar,
      FrameLayout tipsLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivStar = ivStar;
    this.tipsLL = tipsLL;
  }

  @NonNull
  public static LayoutTaskCenterDailyWithdrawGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterDailyWithdrawGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterDailyWithdrawGuideBinding>inflateInternal(inflater, R.layout.layout_task_center_daily_withdraw_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterDailyWithdrawGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterDailyWithdrawGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterDailyWithdrawGuideBinding>inflateInternal(inflater, R.layout.layout_task_center_daily_withdraw_guide, null, false, component);
  }

  public static LayoutTaskCenterDailyWithdrawGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterDailyWithdrawGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTaskCenterDailyWithdrawGuideBinding)bind(component, view, R.layout.layout_task_center_daily_withdraw_guide);
  }
}
