package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class ItemRcyCreativeIncomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  protected ItemRcyCreativeIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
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
