package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class ItemTaskcenterSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView alreadyReceivedTips;

  @NonNull
  public final FrameLayout cstDoubleContainer;

  @NonNull
  public final FrameLayout cstNormalContainer;

  @NonNull
  public final View llayoutTopHint;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView signTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvTitleUnit;

  @NonNull
  public final View viewBg;

  protected ItemTaskcenterSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alreadyReceivedTips,
      FrameLayout cstDoubleContainer,
      FrameLayout cstNormalContainer,
      View llayoutTopHint,
      LottieAnimationView lottie,
      TextView signTips,
      TextView tvTitle,
      TextView tvTitleTips,
      TextView tvTitleUnit,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyReceivedTips = alreadyReceivedTips;
    this.cstDoubleContainer = cstDoubleContainer;
    this.cstNormalContainer = cstNormalContainer;
    this.llayoutTopHint = llayoutTopHint;
    this.lottie = lottie;
    this.signTips = signTips;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
    this.tvTitleUnit = tvTitleUnit;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ItemTaskcenterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterSignBinding>inflateInternal(inflater, R.layout.item_taskcenter_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskcenterSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterSignBinding>inflateInternal(inflater, R.layout.item_taskcenter_sign, null, false, component);
  }

  public static ItemTaskcenterSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskcenterSignBinding)bind(component, view, R.layout.item_taskcenter_sign);
  }
}
