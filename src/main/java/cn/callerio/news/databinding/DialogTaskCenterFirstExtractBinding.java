package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogTaskCenterFirstExtractBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final RoundLinearLayout llayoutBtn;

  @NonNull
  public final View notification;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView textBottomBtn;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textMoeny;

  @NonNull
  public final TextView textName;

  protected DialogTaskCenterFirstExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogContent,
      ImageView imgClose,
      ImageView imgHeader,
      ImageView imgVideo,
      AppCompatImageView ivHead,
      RoundLinearLayout llayoutBtn,
      View notification,
      TextView notificationText,
      TextView textBottomBtn,
      TextView textBtn,
      TextView textMoeny,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.imgVideo = imgVideo;
    this.ivHead = ivHead;
    this.llayoutBtn = llayoutBtn;
    this.notification = notification;
    this.notificationText = notificationText;
    this.textBottomBtn = textBottomBtn;
    this.textBtn = textBtn;
    this.textMoeny = textMoeny;
    this.textName = textName;
  }

  @NonNull
  public static DialogTaskCenterFirstExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterFirstExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterFirstExtractBinding>inflateInternal(inflater, R.layout.dialog_task_center_first_extract, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterFirstExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterFirstExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterFirstExtractBinding>inflateInternal(inflater, R.layout.dialog_task_center_first_extract, null, false, component);
  }

  public static DialogTaskCenterFirstExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterFirstExtractBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterFirstExtractBinding)bind(component, view, R.layout.dialog_task_center_first_extract);
  }
}
