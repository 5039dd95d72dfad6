/*
 * Declares the views of the fragment_drama_video layout as public final fields and provides static
 * inflate and bind entry points that return a binding for that layout. Each field is set once, in
 * the protected constructor, which a subclass calls with views taken from the inflated tree;
 * FragmentDramaVideoBindingImpl does this from its mapped array. Each non-deprecated overload
 * passes DataBindingUtil's default component on to a deprecated counterpart, and that counterpart
 * does the work.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;
import cn.callerio.news.window.impl.FloatWindowContainer;

public abstract class FragmentDramaVideoBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are in alphabetical order, but their slots in
   * FragmentDramaVideoBindingImpl are not: allDramaVideo comes from slot 11 and clScoreInfo from
   * slot 1.
   */
  @NonNull
  public final RecyclerView allDramaVideo;

  @NonNull
  public final RoundConstraintLayout clScoreInfo;

  @NonNull
  public final FloatWindowContainer floatWindowContainer;

  @NonNull
  public final RelativeLayout historyDramaLayout;

  /**
   * A second RecyclerView, filled from slot 9, alongside allDramaVideo from slot 11.
   */
  @NonNull
  public final RecyclerView historyDramaVideo;

  @NonNull
  public final ImageView imgShortVideoCoin;

  @NonNull
  public final ImageView ivNotLogin;

  @NonNull
  public final TextView lookMoreText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvCoinEqualMoney;

  @NonNull
  public final TextView tvCoinScore;

  @NonNull
  public final TextView tvExtract;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * FragmentDramaVideoBindingImpl passes 0. Arguments must follow this exact parameter order.
   * Neighbouring parameters of the same type, such as the three trailing TextViews, would compile
   * just as well if swapped.
   */
  protected FragmentDramaVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView allDramaVideo, @NonNull RoundConstraintLayout clScoreInfo,
      @NonNull FloatWindowContainer floatWindowContainer,
      @NonNull RelativeLayout historyDramaLayout, @NonNull RecyclerView historyDramaVideo,
      @NonNull ImageView imgShortVideoCoin, @NonNull ImageView ivNotLogin,
      @NonNull TextView lookMoreText, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MultipleStatusView statusView, @NonNull TextView tvCoinEqualMoney,
      @NonNull TextView tvCoinScore, @NonNull TextView tvExtract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDramaVideo = allDramaVideo;
    this.clScoreInfo = clScoreInfo;
    this.floatWindowContainer = floatWindowContainer;
    this.historyDramaLayout = historyDramaLayout;
    this.historyDramaVideo = historyDramaVideo;
    this.imgShortVideoCoin = imgShortVideoCoin;
    this.ivNotLogin = ivNotLogin;
    this.lookMoreText = lookMoreText;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tvCoinEqualMoney = tvCoinEqualMoney;
    this.tvCoinScore = tvCoinScore;
    this.tvExtract = tvExtract;
  }

  /**
   * root supplies layout parameters for the inflated view, and when attachToRoot is true it also
   * becomes the view's parent, as with LayoutInflater.
   */
  @NonNull
  public static FragmentDramaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_drama_video and returns the binding built for it,
    // cast to this type.
    return ViewDataBinding.<FragmentDramaVideoBinding>inflateInternal(inflater, R.layout.fragment_drama_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentDramaVideoBinding>inflateInternal(inflater, R.layout.fragment_drama_video, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the view is expected to be the root of
   * fragment_drama_video.
   */
  public static FragmentDramaVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_drama_video, so the result can be cast to this
    // class.
    return (FragmentDramaVideoBinding)bind(component, view, R.layout.fragment_drama_video);
  }
}
