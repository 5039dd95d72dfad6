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

public abstract class DialogTaskCenterMiddleEccpmTaskBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogOpenContent;

  @NonNull
  public final FrameLayout dialogOpenedContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgOpenedClose;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final TextView rewardScoreText;

  @NonNull
  public final View showRewardVideoAgain;

  protected DialogTaskCenterMiddleEccpmTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogOpenContent,
      FrameLayout dialogOpenedContent,
      ImageView imgClose,
      ImageView imgOpenedClose,
      TextView openBtn,
      TextView rewardScoreText,
      View showRewardVideoAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogOpenContent = dialogOpenContent;
    this.dialogOpenedContent = dialogOpenedContent;
    this.imgClose = imgClose;
    this.imgOpenedClose = imgOpenedClose;
    this.openBtn = openBtn;
    this.rewardScoreText = rewardScoreText;
    this.showRewardVideoAgain = showRewardVideoAgain;
  }

  @NonNull
  public static DialogTaskCenterMiddleEccpmTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterMiddleEccpmTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterMiddleEccpmTaskBinding>inflateInternal(inflater, R.layout.dialog_task_center_middle_eccpm_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterMiddleEccpmTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterMiddleEccpmTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterMiddleEccpmTaskBinding>inflateInternal(inflater, R.layout.dialog_task_center_middle_eccpm_task, null, false, component);
  }

  public static DialogTaskCenterMiddleEccpmTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterMiddleEccpmTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterMiddleEccpmTaskBinding)bind(component, view, R.layout.dialog_task_center_middle_eccpm_task);
  }
}
