/*
 * Declares the 19 views of the fragment_draw_video layout as public final fields. These include
 * the title bar with coin and red-packet counts, a login hint, a reward view, a surprise
 * red-packet panel and a box view. The layout is reached through static inflate and bind methods.
 * The protected constructor assigns each field exactly once from views a subclass looked up;
 * FragmentDrawVideoBindingImpl maps them from a 20-slot array. Each overload without a component
 * argument passes DataBindingUtil's default component to a deprecated overload, which does the
 * inflating or binding.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView;
import cn.callerio.news.ui.shortvideo2.view.ShortVideoBoxView;

public abstract class FragmentDrawVideoBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, as are the constructor parameters; in
   * FragmentDrawVideoBindingImpl, boxGroup comes from slot 18 and coverGroup from slot 3.
   */
  @NonNull
  public final FrameLayout boxGroup;

  @NonNull
  public final ConstraintLayout coverGroup;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView imgShortVideoCoin;

  @NonNull
  public final ImageView imgShortVideoRed;

  @NonNull
  public final ImageView littleVideoBack;

  @NonNull
  public final LinearLayout llayoutLoginHint;

  @NonNull
  public final TextView redPackNum;

  /**
   * Project types such as ShortVideoRewardView and ShortVideoBoxView are cast directly from the
   * mapped array, so the layout must declare exactly these classes for those ids.
   */
  @NonNull
  public final ShortVideoRewardView rewardView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ConstraintLayout surpriseRedPacket;

  /**
   * The surprise red-packet views use AppCompat types, and the layout has to declare them with
   * those types for the casts in FragmentDrawVideoBindingImpl to hold.
   */
  @NonNull
  public final AppCompatImageView surpriseRedPacketOpen;

  @NonNull
  public final AppCompatTextView surpriseRedPacketPrompt;

  @NonNull
  public final AppCompatTextView surpriseRedPacketTitle;

  @NonNull
  public final TextView textUnloginTip;

  /**
   * Typed as a plain View because only a generic view is taken from slot 9.
   */
  @NonNull
  public final View titleDividerLine;

  @NonNull
  public final RoundLinearLayout titleGroup;

  @NonNull
  public final ShortVideoBoxView viewBox;

  @NonNull
  public final TextView zqCoinNum;

  /**
   * _localFieldCount is the count of observable fields the subclass watches;
   * FragmentDrawVideoBindingImpl passes 0. Several neighbouring parameters share a type, such as
   * surpriseRedPacketPrompt and surpriseRedPacketTitle. Passing arguments out of order therefore
   * compiles but binds the wrong views.
   */
  protected FragmentDrawVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout boxGroup, @NonNull ConstraintLayout coverGroup,
      @NonNull FrameLayout fragmentContent, @NonNull ImageView imgShortVideoCoin,
      @NonNull ImageView imgShortVideoRed, @NonNull ImageView littleVideoBack,
      @NonNull LinearLayout llayoutLoginHint, @NonNull TextView redPackNum,
      @NonNull ShortVideoRewardView rewardView, @NonNull MultipleStatusView statusView,
      @NonNull ConstraintLayout surpriseRedPacket,
      @NonNull AppCompatImageView surpriseRedPacketOpen,
      @NonNull AppCompatTextView surpriseRedPacketPrompt,
      @NonNull AppCompatTextView surpriseRedPacketTitle, @NonNull TextView textUnloginTip,
      @NonNull View titleDividerLine, @NonNull RoundLinearLayout titleGroup,
      @NonNull ShortVideoBoxView viewBox, @NonNull TextView zqCoinNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxGroup = boxGroup;
    this.coverGroup = coverGroup;
    this.fragmentContent = fragmentContent;
    this.imgShortVideoCoin = imgShortVideoCoin;
    this.imgShortVideoRed = imgShortVideoRed;
    this.littleVideoBack = littleVideoBack;
    this.llayoutLoginHint = llayoutLoginHint;
    this.redPackNum = redPackNum;
    this.rewardView = rewardView;
    this.statusView = statusView;
    this.surpriseRedPacket = surpriseRedPacket;
    this.surpriseRedPacketOpen = surpriseRedPacketOpen;
    this.surpriseRedPacketPrompt = surpriseRedPacketPrompt;
    this.surpriseRedPacketTitle = surpriseRedPacketTitle;
    this.textUnloginTip = textUnloginTip;
    this.titleDividerLine = titleDividerLine;
    this.titleGroup = titleGroup;
    this.viewBox = viewBox;
    this.zqCoinNum = zqCoinNum;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_draw_video through inflateInternal and returns the binding it
    // creates, typed as this class.
    return ViewDataBinding.<FragmentDrawVideoBinding>inflateInternal(inflater, R.layout.fragment_draw_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<FragmentDrawVideoBinding>inflateInternal(inflater, R.layout.fragment_draw_video, null, false, component);
  }

  /**
   * For a view already inflated from fragment_draw_video, this returns a binding over the views of
   * its existing tree instead of inflating new ones.
   */
  public static FragmentDrawVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, which is why the cast to this class holds.
    return (FragmentDrawVideoBinding)bind(component, view, R.layout.fragment_draw_video);
  }
}
