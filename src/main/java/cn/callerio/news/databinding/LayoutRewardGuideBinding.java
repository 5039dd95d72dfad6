/*
 * An abstract binding for the reward guide layout that holds references to eight of its views and
 * offers static factories to inflate or bind that layout. Each overload without a component fills
 * in the default component from DataBindingUtil and forwards to the overload that takes an Object
 * component. That overload calls inflateInternal, or the superclass bind, with
 * layout_reward_guide. The subclass passes the views in through the constructor, so each field is
 * set once and never reassigned.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.CircleImageView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutRewardGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final CircleImageView progressBarCover;

  @NonNull
  public final LottieAnimationView reward;

  @NonNull
  public final FrameLayout rewardView;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Arguments come in field order, not the order of views in the layout; the subclass does the
   * reordering using its id table. _localFieldCount tells the superclass how many observable
   * fields it must watch.
   */
  protected LayoutRewardGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgImage, AppCompatImageView ivHead, AppCompatImageView ivStar,
      AppCompatTextView label, CircleImageView progressBarCover, LottieAnimationView reward,
      FrameLayout rewardView, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.ivHead = ivHead;
    this.ivStar = ivStar;
    this.label = label;
    this.progressBarCover = progressBarCover;
    this.reward = reward;
    this.rewardView = rewardView;
    this.tvTips = tvTips;
  }

  /**
   * The root is the parent for layout params; the inflated view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_reward_guide and returns the binding built for it, cast to this type by the
    // explicit type argument.
    return ViewDataBinding.<LayoutRewardGuideBinding>inflateInternal(inflater, R.layout.layout_reward_guide, root, attachToRoot, component);
  }

  /**
   * A shortcut for inflating with no parent; see the overload that passes a null root.
   */
  @NonNull
  public static LayoutRewardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the new view is left detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<LayoutRewardGuideBinding>inflateInternal(inflater, R.layout.layout_reward_guide, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static LayoutRewardGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutRewardGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the superclass choose the binding for layout_reward_guide; the
    // cast assumes the view is that layout's root.
    return (LayoutRewardGuideBinding)bind(component, view, R.layout.layout_reward_guide);
  }
}
