package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogHumanVerifyBinding extends ViewDataBinding {
  @NonNull
  public final View dragEnd;

  @NonNull
  public final View dragTarget;

  @NonNull
  public final View dragableArea;

  @NonNull
  public final TextView dragableBtn;

  @NonNull
  public final ImageView finger;

  @NonNull
  public final View openRedPacket;

  @NonNull
  public final ImageView rotation1;

  @NonNull
  public final View shakeOpen;

  protected DialogHumanVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dragEnd,
      View dragTarget,
      View dragableArea,
      TextView dragableBtn,
      ImageView finger,
      View openRedPacket,
      ImageView rotation1,
      View shakeOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragEnd = dragEnd;
    this.dragTarget = dragTarget;
    this.dragableArea = dragableArea;
    this.dragableBtn = dragableBtn;
    this.finger = finger;
    this.openRedPacket = openRedPacket;
    this.rotation1 = rotation1;
    this.shakeOpen = shakeOpen;
  }

  @NonNull
  public static DialogHumanVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHumanVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHumanVerifyBinding>inflateInternal(inflater, R.layout.dialog_human_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHumanVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHumanVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHumanVerifyBinding>inflateInternal(inflater, R.layout.dialog_human_verify, null, false, component);
  }

  public static DialogHumanVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHumanVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHumanVerifyBinding)bind(component, view, R.layout.dialog_human_verify);
  }
}
