package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogGuessSongRewardDoubleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout nextButtonLayout;

  @NonNull
  public final TextView rewardScoreText;

  protected DialogGuessSongRewardDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      FrameLayout nextButtonLayout,
      TextView rewardScoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.nextButtonLayout = nextButtonLayout;
    this.rewardScoreText = rewardScoreText;
  }

  @NonNull
  public static DialogGuessSongRewardDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuessSongRewardDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuessSongRewardDoubleBinding>inflateInternal(inflater, R.layout.dialog_guess_song_reward_double, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuessSongRewardDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuessSongRewardDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuessSongRewardDoubleBinding>inflateInternal(inflater, R.layout.dialog_guess_song_reward_double, null, false, component);
  }

  public static DialogGuessSongRewardDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuessSongRewardDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGuessSongRewardDoubleBinding)bind(component, view, R.layout.dialog_guess_song_reward_double);
  }
}
