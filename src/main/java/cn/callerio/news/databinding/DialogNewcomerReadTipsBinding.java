package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogNewcomerReadTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView iconLabel;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView tips;

  @NonNull
  public final AppCompatTextView title;

  protected DialogNewcomerReadTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose,
      TextView button,
      TextView desc,
      TextView iconLabel,
      TextView iconText,
      LottieAnimationView lottieView,
      ProgressBar progress,
      TextView progressText,
      TextView tips,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.button = button;
    this.desc = desc;
    this.iconLabel = iconLabel;
    this.iconText = iconText;
    this.lottieView = lottieView;
    this.progress = progress;
    this.progressText = progressText;
    this.tips = tips;
    this.title = title;
  }

  @NonNull
  public static DialogNewcomerReadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewcomerReadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewcomerReadTipsBinding>inflateInternal(inflater, R.layout.dialog_newcomer_read_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewcomerReadTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewcomerReadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewcomerReadTipsBinding>inflateInternal(inflater, R.layout.dialog_newcomer_read_tips, null, false, component);
  }

  public static DialogNewcomerReadTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewcomerReadTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewcomerReadTipsBinding)bind(component, view, R.layout.dialog_newcomer_read_tips);
  }
}
