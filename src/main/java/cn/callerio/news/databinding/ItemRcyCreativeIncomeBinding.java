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

public abstract class ItemRcyCreativeIncomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView incomeValueText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView rankIcon;

  @NonNull
  public final TextView videoCountText;

  @NonNull
  public final TextView videoShareCountText;

  protected ItemRcyCreativeIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage,
      TextView incomeValueText,
      TextView nickNameText,
      TextView rankIcon,
      TextView videoCountText,
      TextView videoShareCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.incomeValueText = incomeValueText;
    this.nickNameText = nickNameText;
    this.rankIcon = rankIcon;
    this.videoCountText = videoCountText;
    this.videoShareCountText = videoShareCountText;
  }

  @NonNull
  public static ItemRcyCreativeIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcyCreativeIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRcyCreativeIncomeBinding>inflateInternal(inflater, R.layout.item_rcy_creative_income, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcyCreativeIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcyCreativeIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRcyCreativeIncomeBinding>inflateInternal(inflater, R.layout.item_rcy_creative_income, null, false, component);
  }

  public static ItemRcyCreativeIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcyCreativeIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcyCreativeIncomeBinding)bind(component, view, R.layout.item_rcy_creative_income);
  }
}
