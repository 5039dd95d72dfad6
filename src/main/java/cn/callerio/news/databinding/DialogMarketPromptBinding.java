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

public abstract class DialogMarketPromptBinding extends ViewDataBinding {
  @NonNull
  public final View marketPromptCancel;

  @NonNull
  public final TextView marketPromptMessage;

  @NonNull
  public final View marketPromptRefresh;

  protected DialogMarketPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View marketPromptCancel,
      TextView marketPromptMessage,
      View marketPromptRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketPromptCancel = marketPromptCancel;
    this.marketPromptMessage = marketPromptMessage;
    this.marketPromptRefresh = marketPromptRefresh;
  }

  @NonNull
  public static DialogMarketPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketPromptBinding>inflateInternal(inflater, R.layout.dialog_market_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMarketPromptBinding>inflateInternal(inflater, R.layout.dialog_market_prompt, null, false, component);
  }

  public static DialogMarketPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMarketPromptBinding)bind(component, view, R.layout.dialog_market_prompt);
  }
}
