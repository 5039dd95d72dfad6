package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.robinhood.ticker.TickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogTaskCenterSignProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComfirm;

  @NonNull
  public final FrameLayout contentGroup;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TickerView textMoeny;

  @NonNull
  public final TextView textMoenyAdd;

  @NonNull
  public final TextView textMsg;

  protected DialogTaskCenterSignProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComfirm,
      FrameLayout contentGroup,
      ImageView imgClose,
      ImageView imgHeader,
      TickerView textMoeny,
      TextView textMoenyAdd,
      TextView textMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.contentGroup = contentGroup;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.textMoeny = textMoeny;
    this.textMoenyAdd = textMoenyAdd;
    this.textMsg = textMsg;
  }

  @NonNull
  public static DialogTaskCenterSignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterSignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterSignProgressBinding>inflateInternal(inflater, R.layout.dialog_task_center_sign_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterSignProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterSignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterSignProgressBinding>inflateInternal(inflater, R.layout.dialog_task_center_sign_progress, null, false, component);
  }

  public static DialogTaskCenterSignProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterSignProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterSignProgressBinding)bind(component, view, R.layout.dialog_task_center_sign_progress);
  }
}
