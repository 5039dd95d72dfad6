/*
 * Abstract binding for the user-center settings layout that exposes 37 of its views as final
 * fields, set once by the protected constructor. A concrete subclass looks up the views and passes
 * them in the constructor's parameter order, which is alphabetical by field name. The static
 * inflate and bind overloads create or attach the binding. The non-deprecated ones fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which pass this layout's
 * resource ID to the base class. Field prefixes do not always match the view types, so a
 * maintainer should read the declared type before calling view-specific methods.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.view.textview.SuperTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.robinhood.ticker.TickerView;

public abstract class FragmentUserCenterSettingBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout despite its prefix, so FrameLayout-specific calls will not compile
   * against it.
   */
  @NonNull
  public final LinearLayout flUid;

  @NonNull
  public final ImageView ivUserCenterHeaderMsg;

  @NonNull
  public final ImageView ivUserCenterHeaderSetting;

  @NonNull
  public final ImageView ivUserCenterHeaderWithdraw;

  @NonNull
  public final ImageView ivUserCenterHeaderWithdrawPoint;

  /**
   * A Material Components ShapeableImageView, so shape and corner settings can be applied to it
   * beyond a plain ImageView's.
   */
  @NonNull
  public final ShapeableImageView ivUserCover;

  /**
   * A RoundLinearLayout from the app's widget package, not a plain LinearLayout.
   */
  @NonNull
  public final RoundLinearLayout llAnToast;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDouzi;

  @NonNull
  public final LinearLayout llTodayDouzi;

  @NonNull
  public final FrameLayout mobMediaContainer;

  /**
   * A LinearLayout, not the RelativeLayout its prefix suggests, whereas rlWithdraw below really is
   * a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlLoginLayout;

  @NonNull
  public final RelativeLayout rlWithdraw;

  @NonNull
  public final SuperTextView stvClearCache;

  @NonNull
  public final SuperTextView stvPrivacySetting;

  @NonNull
  public final SuperTextView stvPrivecyUserInfo;

  @NonNull
  public final SuperTextView stvPrivecyUserShare;

  @NonNull
  public final SuperTextView stvPrivecyWeb;

  @NonNull
  public final SuperTextView stvService;

  @NonNull
  public final SuperTextView stvSettingItemAboutus;

  @NonNull
  public final SuperTextView stvSettingVersion;

  @NonNull
  public final SuperTextView stvUserProtocol;

  @NonNull
  public final TextView ttVersion;

  /**
   * An ImageView despite its prefix.
   */
  @NonNull
  public final ImageView tvAnToastImage;

  @NonNull
  public final TextView tvAnToastValue;

  /**
   * A TickerView from the ticker library rather than a TextView, so its text is set through that
   * class's own API.
   */
  @NonNull
  public final TickerView tvDouzi;

  @NonNull
  public final TextView tvDouziLabel;

  /**
   * A SuperTextView, the same type as the settings rows, not a plain TextView.
   */
  @NonNull
  public final SuperTextView tvLoginOut;

  @NonNull
  public final TextView tvMoneyStr;

  @NonNull
  public final TextView tvTodayDouzi;

  @NonNull
  public final TextView tvTodayDouziLabel;

  /**
   * A RoundTextView from the app's widget package; tvUserLevel below has the same type.
   */
  @NonNull
  public final RoundTextView tvUid;

  @NonNull
  public final TextView tvUserCenterHeaderWithdrawDesc;

  @NonNull
  public final TextView tvUserHome;

  @NonNull
  public final RoundTextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView userCenterHeaderMsgRedPoint;

  /**
   * Every view parameter maps to the field of the same name, and the order matches the field
   * declarations above. Adding a view means changing this signature and every subclass call
   * together.
   */
  protected FragmentUserCenterSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flUid, ImageView ivUserCenterHeaderMsg,
      ImageView ivUserCenterHeaderSetting, ImageView ivUserCenterHeaderWithdraw,
      ImageView ivUserCenterHeaderWithdrawPoint, ShapeableImageView ivUserCover,
      RoundLinearLayout llAnToast, LinearLayout llContainer, LinearLayout llDouzi,
      LinearLayout llTodayDouzi, FrameLayout mobMediaContainer, LinearLayout rlLoginLayout,
      RelativeLayout rlWithdraw, SuperTextView stvClearCache, SuperTextView stvPrivacySetting,
      SuperTextView stvPrivecyUserInfo, SuperTextView stvPrivecyUserShare,
      SuperTextView stvPrivecyWeb, SuperTextView stvService, SuperTextView stvSettingItemAboutus,
      SuperTextView stvSettingVersion, SuperTextView stvUserProtocol, TextView ttVersion,
      ImageView tvAnToastImage, TextView tvAnToastValue, TickerView tvDouzi, TextView tvDouziLabel,
      SuperTextView tvLoginOut, TextView tvMoneyStr, TextView tvTodayDouzi,
      TextView tvTodayDouziLabel, RoundTextView tvUid, TextView tvUserCenterHeaderWithdrawDesc,
      TextView tvUserHome, RoundTextView tvUserLevel, TextView tvUserName,
      TextView userCenterHeaderMsgRedPoint) {
    // _localFieldCount is passed straight to ViewDataBinding as the number of observed fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flUid = flUid;
    this.ivUserCenterHeaderMsg = ivUserCenterHeaderMsg;
    this.ivUserCenterHeaderSetting = ivUserCenterHeaderSetting;
    this.ivUserCenterHeaderWithdraw = ivUserCenterHeaderWithdraw;
    this.ivUserCenterHeaderWithdrawPoint = ivUserCenterHeaderWithdrawPoint;
    this.ivUserCover = ivUserCover;
    this.llAnToast = llAnToast;
    this.llContainer = llContainer;
    this.llDouzi = llDouzi;
    this.llTodayDouzi = llTodayDouzi;
    this.mobMediaContainer = mobMediaContainer;
    this.rlLoginLayout = rlLoginLayout;
    this.rlWithdraw = rlWithdraw;
    this.stvClearCache = stvClearCache;
    this.stvPrivacySetting = stvPrivacySetting;
    this.stvPrivecyUserInfo = stvPrivecyUserInfo;
    this.stvPrivecyUserShare = stvPrivecyUserShare;
    this.stvPrivecyWeb = stvPrivecyWeb;
    this.stvService = stvService;
    this.stvSettingItemAboutus = stvSettingItemAboutus;
    this.stvSettingVersion = stvSettingVersion;
    this.stvUserProtocol = stvUserProtocol;
    this.ttVersion = ttVersion;
    this.tvAnToastImage = tvAnToastImage;
    this.tvAnToastValue = tvAnToastValue;
    this.tvDouzi = tvDouzi;
    this.tvDouziLabel = tvDouziLabel;
    this.tvLoginOut = tvLoginOut;
    this.tvMoneyStr = tvMoneyStr;
    this.tvTodayDouzi = tvTodayDouzi;
    this.tvTodayDouziLabel = tvTodayDouziLabel;
    this.tvUid = tvUid;
    this.tvUserCenterHeaderWithdrawDesc = tvUserCenterHeaderWithdrawDesc;
    this.tvUserHome = tvUserHome;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.userCenterHeaderMsgRedPoint = userCenterHeaderMsgRedPoint;
  }

  @NonNull
  public static FragmentUserCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding typed to this class.
    return ViewDataBinding.<FragmentUserCenterSettingBinding>inflateInternal(inflater, R.layout.fragment_user_center_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCenterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false so the inflated view is attached nowhere.
    return ViewDataBinding.<FragmentUserCenterSettingBinding>inflateInternal(inflater, R.layout.fragment_user_center_setting, null, false, component);
  }

  public static FragmentUserCenterSettingBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the base class which binding to build for the view; the result is cast
    // to this type.
    return (FragmentUserCenterSettingBinding)bind(component, view, R.layout.fragment_user_center_setting);
  }
}
