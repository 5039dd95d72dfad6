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

public abstract class DialogMarketRewardTaskDownloadBinding extends ViewDataBinding {
  @NonNull
  public final cn.callerio.news.basic.widget.DownloadProgressButton rewardTaskDownloadAction;

  @NonNull
  public final View rewardTaskDownloadClose;

  @NonNull
  public final TextView rewardTaskDownloadCompany;

  @NonNull
  public final ImageView rewardTaskDownloadIcon;

  @NonNull
  public final TextView rewardTaskDownloadName;

  @NonNull
  public final TextView rewardTaskDownloadPermission;

  @NonNull
  public final TextView rewardTaskDownloadPrivacy;

  @NonNull
  public final TextView rewardTaskDownloadVersion;

  protected DialogMarketRewardTaskDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.callerio.news.basic.widget.DownloadProgressButton rewardTaskDownloadAction,
      View rewardTaskDownloadClose,
      TextView rewardTaskDownloadCompany,
      ImageView rewardTaskDownloadIcon,
      TextView rewardTaskDownloadName,
      TextView rewardTaskDownloadPermission,
      TextView rewardTaskDownloadPrivacy,
      TextView rewardTaskDownloadVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardTaskDownloadAction = rewardTaskDownloadAction;
    this.rewardTaskDownloadClose = rewardTaskDownloadClose;
    this.rewardTaskDownloadCompany = rewardTaskDownloadCompany;
    this.rewardTaskDownloadIcon = rewardTaskDownloadIcon;
    this.rewardTaskDownloadName = rewardTaskDownloadName;
    this.rewardTaskDownloadPermission = rewardTaskDownloadPermission;
    this.rewardTaskDownloadPrivacy = rewardTaskDownloadPrivacy;
    this.rewardTaskDownloadVersion = rewardTaskDownloadVersion;
  }

  @NonNull
  public static DialogMarketRewardTaskDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketRewardTaskDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketRewardTaskDownloadBinding>inflateInternal(inflater, R.layout.dialog_market_reward_task_download, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketRewardTaskDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketRewardTaskDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMarketRewardTaskDownloadBinding>inflateInternal(inflater, R.layout.dialog_market_reward_task_download, null, false, component);
  }

  public static DialogMarketRewardTaskDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketRewardTaskDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMarketRewardTaskDownloadBinding)bind(component, view, R.layout.dialog_market_reward_task_download);
  }
}
