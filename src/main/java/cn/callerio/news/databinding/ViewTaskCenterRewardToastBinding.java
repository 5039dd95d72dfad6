package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class ViewTaskCenterRewardToastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout doubleContainer;

  @NonNull
  public final TextView doubleTextCoin;

  @NonNull
  public final TextView doubleTextRedBox;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgRedBox;

  @NonNull
  public final RelativeLayout rlvContainer;

  @NonNull
  public final FrameLayout singleContainer;

  @NonNull
  public final ImageView singleImgContent;

  @NonNull
  public final TextView singleTextContent;

  @NonNull
  public final TextView singleTextTitle;

  protected ViewTaskCenterRewardToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout doubleContainer,
      TextView doubleTextCoin,
      TextView doubleTextRedBox,
      ImageView imgCoin,
      ImageView imgRedBox,
      RelativeLayout rlvContainer,
      FrameLayout singleContainer,
      ImageView singleImgContent,
      TextView singleTextContent,
      TextView singleTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doubleContainer = doubleContainer;
    this.doubleTextCoin = doubleTextCoin;
    this.doubleTextRedBox = doubleTextRedBox;
    this.imgCoin = imgCoin;
    this.imgRedBox = imgRedBox;
    this.rlvContainer = rlvContainer;
    this.singleContainer = singleContainer;
    this.singleImgContent = singleImgContent;
    this.singleTextContent = singleTextContent;
    this.singleTextTitle = singleTextTitle;
  }

  @NonNull
  public static ViewTaskCenterRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskCenterRewardToastBinding>inflateInternal(inflater, R.layout.view_task_center_reward_toast, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskCenterRewardToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTaskCenterRewardToastBinding>inflateInternal(inflater, R.layout.view_task_center_reward_toast, null, false, component);
  }

  public static ViewTaskCenterRewardToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskCenterRewardToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskCenterRewardToastBinding)bind(component, view, R.layout.view_task_center_reward_toast);
  }
}
