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

public abstract class DialogLittleCommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCommentGroup;

  protected DialogLittleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCommentGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCommentGroup = flCommentGroup;
  }

  @NonNull
  public static DialogLittleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLittleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLittleCommentBinding>inflateInternal(inflater, R.layout.dialog_little_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLittleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLittleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLittleCommentBinding>inflateInternal(inflater, R.layout.dialog_little_comment, null, false, component);
  }

  public static DialogLittleCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLittleCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLittleCommentBinding)bind(component, view, R.layout.dialog_little_comment);
  }
}
