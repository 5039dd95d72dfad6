/*
 * Gives typed, final references to the twenty-nine views of fragment_new_video_details, plus
 * static factories that inflate that layout or bind to a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones. Those
 * give the layout id to ViewDataBinding, so the matching subclass resolves the views and calls the
 * protected constructor. The views include a ConsecutiveScrollerLayout, a RecyclerView, loading
 * and no-network views, and five operate views, each built from a LottieAnimationView with its
 * LinearLayout group.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.ui.homearticle.view.ArticleDetailBottomShareView;
import cn.callerio.news.ui.reward.RewardScoreView;
import cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unchecked")
public abstract class FragmentNewVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ArticleDetailBottomShareView bottomOperate;

  @NonNull
  public final FrameLayout flCommentGroup;

  @NonNull
  public final LinearLayout flContentError;

  @NonNull
  public final FrameLayout flShowLoading;

  @NonNull
  public final ConstraintLayout frameView;

  /**
   * Typed as a plain View, so only View methods can be reached without a cast.
   */
  @NonNull
  public final View includeLayoutLoading;

  @NonNull
  public final ImageView ivNoNetPic;

  @NonNull
  public final LinearLayout llHeadLayout;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView lvHomeList;

  @NonNull
  public final ConsecutiveScrollerLayout nestScrollView;

  /**
   * Each operate view has a LinearLayout group field, and every one except operateShareFriends
   * also has a TextView field.
   */
  @NonNull
  public final LottieAnimationView operateCollect;

  @NonNull
  public final LinearLayout operateCollectGroup;

  @NonNull
  public final TextView operateCollectStr;

  @NonNull
  public final LottieAnimationView operateComment;

  @NonNull
  public final LinearLayout operateCommentGroup;

  @NonNull
  public final TextView operateCommentStr;

  /**
   * Unlike the other four operate views, this one has no TextView field.
   */
  @NonNull
  public final LottieAnimationView operateShareFriends;

  @NonNull
  public final LinearLayout operateShareFriendsGroup;

  @NonNull
  public final LottieAnimationView operateShareWechat;

  @NonNull
  public final LinearLayout operateShareWechatGroup;

  @NonNull
  public final TextView operateShareWechatStr;

  @NonNull
  public final LottieAnimationView operateZan;

  @NonNull
  public final LinearLayout operateZanGroup;

  @NonNull
  public final TextView operateZanStr;

  @NonNull
  public final RewardScoreView rewardView;

  @NonNull
  public final TextView tvNoNet;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Arguments are stored in declaration order. bottomContainer, flCommentGroup, flShowLoading and
   * videoContainer are all FrameLayout, and many LinearLayout, TextView and LottieAnimationView
   * fields also share types. A subclass that swaps two same-typed arguments still compiles but
   * binds the wrong views.
   */
  protected FragmentNewVideoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomContainer, ArticleDetailBottomShareView bottomOperate,
      FrameLayout flCommentGroup, LinearLayout flContentError, FrameLayout flShowLoading,
      ConstraintLayout frameView, View includeLayoutLoading, ImageView ivNoNetPic,
      LinearLayout llHeadLayout, LinearLayout llShare, RecyclerView lvHomeList,
      ConsecutiveScrollerLayout nestScrollView, LottieAnimationView operateCollect,
      LinearLayout operateCollectGroup, TextView operateCollectStr, LottieAnimationView operateComment,
      LinearLayout operateCommentGroup, TextView operateCommentStr,
      LottieAnimationView operateShareFriends, LinearLayout operateShareFriendsGroup,
      LottieAnimationView operateShareWechat, LinearLayout operateShareWechatGroup,
      TextView operateShareWechatStr, LottieAnimationView operateZan, LinearLayout operateZanGroup,
      TextView operateZanStr, RewardScoreView rewardView, TextView tvNoNet, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.bottomOperate = bottomOperate;
    this.flCommentGroup = flCommentGroup;
    this.flContentError = flContentError;
    this.flShowLoading = flShowLoading;
    this.frameView = frameView;
    this.includeLayoutLoading = includeLayoutLoading;
    this.ivNoNetPic = ivNoNetPic;
    this.llHeadLayout = llHeadLayout;
    this.llShare = llShare;
    this.lvHomeList = lvHomeList;
    this.nestScrollView = nestScrollView;
    this.operateCollect = operateCollect;
    this.operateCollectGroup = operateCollectGroup;
    this.operateCollectStr = operateCollectStr;
    this.operateComment = operateComment;
    this.operateCommentGroup = operateCommentGroup;
    this.operateCommentStr = operateCommentStr;
    this.operateShareFriends = operateShareFriends;
    this.operateShareFriendsGroup = operateShareFriendsGroup;
    this.operateShareWechat = operateShareWechat;
    this.operateShareWechatGroup = operateShareWechatGroup;
    this.operateShareWechatStr = operateShareWechatStr;
    this.operateZan = operateZan;
    this.operateZanGroup = operateZanGroup;
    this.operateZanStr = operateZanStr;
    this.rewardView = rewardView;
    this.tvNoNet = tvNoNet;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static FragmentNewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning, so with attachToRoot false root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentNewVideoDetailsBinding>inflateInternal(inflater, R.layout.fragment_new_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, which the caller adds to a container itself.
    return ViewDataBinding.<FragmentNewVideoDetailsBinding>inflateInternal(inflater, R.layout.fragment_new_video_details, null, false, component);
  }

  public static FragmentNewVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewVideoDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds when view is the root of
    // fragment_new_video_details.
    return (FragmentNewVideoDetailsBinding)bind(component, view, R.layout.fragment_new_video_details);
  }
}
