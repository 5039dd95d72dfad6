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

public abstract class DialogLittleVideoBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textGoTaskCenter;

  protected DialogLittleVideoBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textBtn,
      TextView textDesc,
      TextView textGoTaskCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBtn = textBtn;
    this.textDesc = textDesc;
    this.textGoTaskCenter = textGoTaskCenter;
  }

  @NonNull
  public static DialogLittleVideoBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLittleVideoBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLittleVideoBindPhoneBinding>inflateInternal(inflater, R.layout.dialog_little_video_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLittleVideoBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLittleVideoBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLittleVideoBindPhoneBinding>inflateInternal(inflater, R.layout.dialog_little_video_bind_phone, null, false, component);
  }

  public static DialogLittleVideoBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLittleVideoBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLittleVideoBindPhoneBinding)bind(component, view, R.layout.dialog_little_video_bind_phone);
  }
}
