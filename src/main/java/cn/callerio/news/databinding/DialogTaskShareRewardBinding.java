package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogTaskShareRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textTitle;

  protected DialogTaskShareRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDismiss,
      ImageView imgTwo,
      ProgressBar progress,
      TextView textBtn,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDismiss = imgDismiss;
    this.imgTwo = imgTwo;
    this.progress = progress;
    this.textBtn = textBtn;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogTaskShareRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskShareRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskShareRewardBinding>inflateInternal(inflater, R.layout.dialog_task_share_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskShareRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskShareRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskShareRewardBinding>inflateInternal(inflater, R.layout.dialog_task_share_reward, null, false, component);
  }

  public static DialogTaskShareRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskShareRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskShareRewardBinding)bind(component, view, R.layout.dialog_task_share_reward);
  }
}
