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

public abstract class DialogMarketInstallPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView marketInstallAction;

  @NonNull
  public final View marketInstallClose;

  @NonNull
  public final TextView marketInstallPrompt;

  protected DialogMarketInstallPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView marketInstallAction,
      View marketInstallClose,
      TextView marketInstallPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketInstallAction = marketInstallAction;
    this.marketInstallClose = marketInstallClose;
    this.marketInstallPrompt = marketInstallPrompt;
  }

  @NonNull
  public static DialogMarketInstallPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketInstallPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketInstallPromptBinding>inflateInternal(inflater, R.layout.dialog_market_install_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketInstallPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketInstallPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMarketInstallPromptBinding>inflateInternal(inflater, R.layout.dialog_market_install_prompt, null, false, component);
  }

  public static DialogMarketInstallPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketInstallPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMarketInstallPromptBinding)bind(component, view, R.layout.dialog_market_install_prompt);
  }
}
