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

public abstract class DialogGuessSongRewardExtraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView nextBtn;

  protected DialogGuessSongRewardExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      TextView msgText,
      TextView nextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.msgText = msgText;
    this.nextBtn = nextBtn;
  }

  @NonNull
  public static DialogGuessSongRewardExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuessSongRewardExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuessSongRewardExtraBinding>inflateInternal(inflater, R.layout.dialog_guess_song_reward_extra, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuessSongRewardExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuessSongRewardExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuessSongRewardExtraBinding>inflateInternal(inflater, R.layout.dialog_guess_song_reward_extra, null, false, component);
  }

  public static DialogGuessSongRewardExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuessSongRewardExtraBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGuessSongRewardExtraBinding)bind(component, view, R.layout.dialog_guess_song_reward_extra);
  }
}
