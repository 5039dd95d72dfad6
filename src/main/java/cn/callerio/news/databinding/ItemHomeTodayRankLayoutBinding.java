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

/**
 * @apiNote 步数今日排行的一行（名次、头像、昵称、城市、步数）
 */
public abstract class ItemHomeTodayRankLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewLine;

  protected ItemHomeTodayRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvAction,
      @NonNull TextView tvDesc,
      @NonNull TextView tvName,
      @NonNull TextView tvNum,
      @NonNull View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemHomeTodayRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTodayRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTodayRankLayoutBinding>inflateInternal(inflater, R.layout.item_home_today_rank_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTodayRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTodayRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTodayRankLayoutBinding>inflateInternal(inflater, R.layout.item_home_today_rank_layout, null, false, component);
  }

  public static ItemHomeTodayRankLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTodayRankLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeTodayRankLayoutBinding)bind(component, view, R.layout.item_home_today_rank_layout);
  }
}
