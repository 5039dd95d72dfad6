/*
 * An abstract binding for the splash material layout that exposes thirteen views: two background
 * views, a title bar with back button and title, a task card with title, description, round text
 * and progress bar, a button, a bottom text and a media container. The inflate overloads without a
 * component add DataBindingUtil's default component and forward to the Object-component overloads.
 * Those overloads inflate mob_activity_simple_splash_material through inflateInternal. The bind
 * overloads reach the superclass bind with the same layout id. Every field is assigned once, by
 * the subclass, in the constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.CustomClockPacketProgressBar;

public abstract class MobActivitySimpleSplashMaterialBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundLight1;

  @NonNull
  public final View backgroundLight2;

  @NonNull
  public final TextView bottomDescText;

  @NonNull
  public final TextView currentRoundText;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final FrameLayout mobMediaContainer;

  @NonNull
  public final TextView showMobButton;

  @NonNull
  public final CardView taskCardLayout;

  @NonNull
  public final TextView taskDesc;

  @NonNull
  public final CustomClockPacketProgressBar taskProgress;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final RelativeLayout titleBarContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * The thirteen view parameters follow field order, which differs from their order in the layout;
   * the subclass matches each one to its slot. _localFieldCount is the number of observable fields
   * the superclass watches.
   */
  protected MobActivitySimpleSplashMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundLight1, View backgroundLight2, TextView bottomDescText,
      TextView currentRoundText, FrameLayout ivBack, FrameLayout mobMediaContainer,
      TextView showMobButton, CardView taskCardLayout, TextView taskDesc,
      CustomClockPacketProgressBar taskProgress, TextView taskTitle, RelativeLayout titleBarContainer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLight1 = backgroundLight1;
    this.backgroundLight2 = backgroundLight2;
    this.bottomDescText = bottomDescText;
    this.currentRoundText = currentRoundText;
    this.ivBack = ivBack;
    this.mobMediaContainer = mobMediaContainer;
    this.showMobButton = showMobButton;
    this.taskCardLayout = taskCardLayout;
    this.taskDesc = taskDesc;
    this.taskProgress = taskProgress;
    this.taskTitle = taskTitle;
    this.titleBarContainer = titleBarContainer;
    this.tvTitle = tvTitle;
  }

  /**
   * The root only lends layout params unless attachToRoot is true, in which case the new view is
   * added to it.
   */
  @NonNull
  public static MobActivitySimpleSplashMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MobActivitySimpleSplashMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mob_activity_simple_splash_material and returns the binding for its root as this
    // type.
    return ViewDataBinding.<MobActivitySimpleSplashMaterialBinding>inflateInternal(inflater, R.layout.mob_activity_simple_splash_material, root, attachToRoot, component);
  }

  /**
   * A shortcut for inflating with no parent and the default component.
   */
  @NonNull
  public static MobActivitySimpleSplashMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MobActivitySimpleSplashMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view with no layout params from a
    // parent.
    return ViewDataBinding.<MobActivitySimpleSplashMaterialBinding>inflateInternal(inflater, R.layout.mob_activity_simple_splash_material, null, false, component);
  }

  /**
   * Binds a root view of this layout that is already inflated, using the default component.
   */
  public static MobActivitySimpleSplashMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MobActivitySimpleSplashMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the superclass choose the binding for this layout; the result is
    // cast to this type.
    return (MobActivitySimpleSplashMaterialBinding)bind(component, view, R.layout.mob_activity_simple_splash_material);
  }
}
