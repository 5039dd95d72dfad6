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

public abstract class DialogMarketDetainPromptBinding extends ViewDataBinding {
  @NonNull
  public final View marketDetainAction;

  @NonNull
  public final View marketDetainCancel;

  @NonNull
  public final View marketDetainClose;

  @NonNull
  public final TextView marketDetainPrompt;

  protected DialogMarketDetainPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View marketDetainAction,
      View marketDetainCancel,
      View marketDetainClose,
      TextView marketDetainPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketDetainAction = marketDetainAction;
    this.marketDetainCancel = marketDetainCancel;
    this.marketDetainClose = marketDetainClose;
    this.marketDetainPrompt = marketDetainPrompt;
  }

  @NonNull
  public static DialogMarketDetainPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketDetainPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketDetainPromptBinding>inflateInternal(inflater, R.layout.dialog_market_detain_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketDetainPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketDetainPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMarketDetainPromptBinding>inflateInternal(inflater, R.layout.dialog_market_detain_prompt, null, false, component);
  }

  public static DialogMarketDetainPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketDetainPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMarketDetainPromptBinding)bind(component, view, R.layout.dialog_market_detain_prompt);
  }
}
