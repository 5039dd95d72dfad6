/*
 * Declares typed handles for the activity_step_exchange layout. These cover platform widgets, the
 * project's own custom views, animation, marquee and progress widgets from libraries, and the
 * binding object of an included item_home_today_rank_layout. Static factories inflate the layout
 * or bind an existing tree through ViewDataBinding helpers keyed by
 * R.layout.activity_step_exchange. Those helpers build the concrete subclass, which looks the
 * views up and hands them to the protected constructor. The constructor only stores references.
 * All rebind bookkeeping, including forwarding work to the included binding, happens in the
 * subclass.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.ui.step.view.DashBoardView;
import cn.callerio.news.ui.step.view.HomeStepRedPacketView;
import cn.callerio.news.ui.step.view.MySeekBar;
import cn.callerio.news.ui.step.view.RippleView2;
import cn.callerio.news.view.MultipleStatusView;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.gongwen.marqueen.MarqueeView;

public abstract class ActivityStepExchangeBinding extends ViewDataBinding {
  /**
   * coinBubble1 to coinBubble3 share one type but are distinct views with their own ids. The
   * subclass fills them from slots 20, 21 and 22, in that order.
   */
  @NonNull
  public final HomeStepRedPacketView coinBubble1;

  @NonNull
  public final HomeStepRedPacketView coinBubble2;

  @NonNull
  public final HomeStepRedPacketView coinBubble3;

  @NonNull
  public final DashBoardView dashboardView;

  @NonNull
  public final CardView flGetReward;

  /**
   * Not a view but the binding of the included item_home_today_rank_layout. Its own views are
   * reached through includeHead's fields, and its invalidation, lifecycle owner and rebinds are
   * driven from this binding's subclass.
   */
  @NonNull
  public final ItemHomeTodayRankLayoutBinding includeHead;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivCountDownTag;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final RoundLinearLayout llInfo;

  @NonNull
  public final LottieAnimationView lottieHand;

  @NonNull
  public final LottieAnimationView lottieRedPacket;

  @NonNull
  public final LottieAnimationView lottieWall;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * The scroll container is kept as its own field, separate from the views it holds, so callers
   * can act on scrolling directly.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RoundCornerProgressBar pbRedPacket;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RippleView2 rippleView;

  @NonNull
  public final RelativeLayout rlCircleProgress;

  @NonNull
  public final RelativeLayout rlCountDownRedPacket;

  @NonNull
  public final MySeekBar seekbar;

  /**
   * Held as a MultipleStatusView from the project's view package, next to the content views it
   * sits beside in the layout.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView syncWechatStep;

  @NonNull
  public final LottieAnimationView syncWechatStepLottie;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetReward;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvMoveSpace;

  @NonNull
  public final TextView tvMoveTime;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseQk;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewDashboardView;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass its slots in exactly
   * this order. Swapping two arguments of the same type, such as two TextViews or two
   * LottieAnimationViews, would still compile but would wire the wrong view to a field.
   */
  protected ActivityStepExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeStepRedPacketView coinBubble1, HomeStepRedPacketView coinBubble2,
      HomeStepRedPacketView coinBubble3, DashBoardView dashboardView, CardView flGetReward,
      ItemHomeTodayRankLayoutBinding includeHead, FrameLayout ivBack, ImageView ivCountDownTag,
      ImageView ivRewardIcon, RoundLinearLayout llInfo, LottieAnimationView lottieHand,
      LottieAnimationView lottieRedPacket, LottieAnimationView lottieWall, MarqueeView marqueeView,
      NestedScrollView nestedScrollView, RoundCornerProgressBar pbRedPacket,
      RecyclerView recyclerView, RippleView2 rippleView, RelativeLayout rlCircleProgress,
      RelativeLayout rlCountDownRedPacket, MySeekBar seekbar, MultipleStatusView statusView,
      TextView syncWechatStep, LottieAnimationView syncWechatStepLottie, TextView tvCountDown,
      TextView tvDesc, TextView tvGetReward, TextView tvHead, TextView tvMoveSpace,
      TextView tvMoveTime, TextView tvStep, TextView tvTitle, TextView tvUseQk, View viewDashboardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinBubble1 = coinBubble1;
    this.coinBubble2 = coinBubble2;
    this.coinBubble3 = coinBubble3;
    this.dashboardView = dashboardView;
    this.flGetReward = flGetReward;
    // Stored like the views. The subclass registers this binding as a contained binding only after
    // this constructor returns.
    this.includeHead = includeHead;
    this.ivBack = ivBack;
    this.ivCountDownTag = ivCountDownTag;
    this.ivRewardIcon = ivRewardIcon;
    this.llInfo = llInfo;
    this.lottieHand = lottieHand;
    this.lottieRedPacket = lottieRedPacket;
    this.lottieWall = lottieWall;
    this.marqueeView = marqueeView;
    this.nestedScrollView = nestedScrollView;
    this.pbRedPacket = pbRedPacket;
    this.recyclerView = recyclerView;
    this.rippleView = rippleView;
    this.rlCircleProgress = rlCircleProgress;
    this.rlCountDownRedPacket = rlCountDownRedPacket;
    this.seekbar = seekbar;
    this.statusView = statusView;
    this.syncWechatStep = syncWechatStep;
    this.syncWechatStepLottie = syncWechatStepLottie;
    this.tvCountDown = tvCountDown;
    this.tvDesc = tvDesc;
    this.tvGetReward = tvGetReward;
    this.tvHead = tvHead;
    this.tvMoveSpace = tvMoveSpace;
    this.tvMoveTime = tvMoveTime;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.tvUseQk = tvUseQk;
    this.viewDashboardView = viewDashboardView;
  }

  @NonNull
  public static ActivityStepExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStepExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStepExchangeBinding>inflateInternal(inflater, R.layout.activity_step_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStepExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no parent layout parameters
    // until a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStepExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other factories, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityStepExchangeBinding>inflateInternal(inflater, R.layout.activity_step_exchange, null, false, component);
  }

  public static ActivityStepExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.activity_step_exchange selects this layout's binding class.
    return (ActivityStepExchangeBinding)bind(component, view, R.layout.activity_step_exchange);
  }
}
