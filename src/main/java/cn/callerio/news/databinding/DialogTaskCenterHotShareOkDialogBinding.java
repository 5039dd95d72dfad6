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

public abstract class DialogTaskCenterHotShareOkDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView exit;

  @NonNull
  public final View goShare;

  @NonNull
  public final View notification;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView score;

  protected DialogTaskCenterHotShareOkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exit,
      View goShare,
      View notification,
      TextView notificationText,
      TextView score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exit = exit;
    this.goShare = goShare;
    this.notification = notification;
    this.notificationText = notificationText;
    this.score = score;
  }

  @NonNull
  public static DialogTaskCenterHotShareOkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterHotShareOkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterHotShareOkDialogBinding>inflateInternal(inflater, R.layout.dialog_task_center_hot_share_ok_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterHotShareOkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterHotShareOkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterHotShareOkDialogBinding>inflateInternal(inflater, R.layout.dialog_task_center_hot_share_ok_dialog, null, false, component);
  }

  public static DialogTaskCenterHotShareOkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterHotShareOkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterHotShareOkDialogBinding)bind(component, view, R.layout.dialog_task_center_hot_share_ok_dialog);
  }
}
