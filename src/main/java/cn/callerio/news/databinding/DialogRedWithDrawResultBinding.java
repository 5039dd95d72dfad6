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

public abstract class DialogRedWithDrawResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mobMediaClose;

  @NonNull
  public final FrameLayout mobMediaContainer;

  @NonNull
  public final RelativeLayout mobMediaMaterial;

  @NonNull
  public final ImageView mobMediaPicture;

  @NonNull
  public final ImageView mobMediaPlatform;

  @NonNull
  public final FrameLayout mobMediaTemplate;

  @NonNull
  public final TextView mobMediaTitle;

  @NonNull
  public final View redWithDrawResultAction;

  @NonNull
  public final TextView redWithDrawResultMoney;

  @NonNull
  public final TextView redWithDrawResultTitle;

  protected DialogRedWithDrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mobMediaClose,
      FrameLayout mobMediaContainer,
      RelativeLayout mobMediaMaterial,
      ImageView mobMediaPicture,
      ImageView mobMediaPlatform,
      FrameLayout mobMediaTemplate,
      TextView mobMediaTitle,
      View redWithDrawResultAction,
      TextView redWithDrawResultMoney,
      TextView redWithDrawResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobMediaClose = mobMediaClose;
    this.mobMediaContainer = mobMediaContainer;
    this.mobMediaMaterial = mobMediaMaterial;
    this.mobMediaPicture = mobMediaPicture;
    this.mobMediaPlatform = mobMediaPlatform;
    this.mobMediaTemplate = mobMediaTemplate;
    this.mobMediaTitle = mobMediaTitle;
    this.redWithDrawResultAction = redWithDrawResultAction;
    this.redWithDrawResultMoney = redWithDrawResultMoney;
    this.redWithDrawResultTitle = redWithDrawResultTitle;
  }

  @NonNull
  public static DialogRedWithDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedWithDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedWithDrawResultBinding>inflateInternal(inflater, R.layout.dialog_red_with_draw_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedWithDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedWithDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRedWithDrawResultBinding>inflateInternal(inflater, R.layout.dialog_red_with_draw_result, null, false, component);
  }

  public static DialogRedWithDrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedWithDrawResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRedWithDrawResultBinding)bind(component, view, R.layout.dialog_red_with_draw_result);
  }
}
