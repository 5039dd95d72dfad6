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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;
import cn.callerio.news.window.impl.FloatWindowContainer;

public abstract class FragmentDramaVideo2Binding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout clScoreInfo;

  @NonNull
  public final FloatWindowContainer floatWindowContainer;

  @NonNull
  public final ImageView imgShortVideoCoin;

  @NonNull
  public final ImageView ivNotLogin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCoinEqualMoney;

  @NonNull
  public final TextView tvCoinScore;

  @NonNull
  public final TextView tvExtract;

  protected FragmentDramaVideo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RoundConstraintLayout clScoreInfo,
      @NonNull FloatWindowContainer floatWindowContainer,
      @NonNull ImageView imgShortVideoCoin,
      @NonNull ImageView ivNotLogin,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvCoinEqualMoney,
      @NonNull TextView tvCoinScore,
      @NonNull TextView tvExtract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clScoreInfo = clScoreInfo;
    this.floatWindowContainer = floatWindowContainer;
    this.imgShortVideoCoin = imgShortVideoCoin;
    this.ivNotLogin = ivNotLogin;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCoinEqualMoney = tvCoinEqualMoney;
    this.tvCoinScore = tvCoinScore;
    this.tvExtract = tvExtract;
  }

  @NonNull
  public static FragmentDramaVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaVideo2Binding>inflateInternal(inflater, R.layout.fragment_drama_video2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaVideo2Binding>inflateInternal(inflater, R.layout.fragment_drama_video2, null, false, component);
  }

  public static FragmentDramaVideo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaVideo2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDramaVideo2Binding)bind(component, view, R.layout.fragment_drama_video2);
  }
}
