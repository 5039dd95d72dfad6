/*
 * Abstract binding for the fragment_user_center_fake_setting layout that exposes eight of its
 * views as final fields. The fields are typed by the code: one LinearLayout, one FrameLayout, five
 * SuperTextViews and one plain TextView. The static inflate and bind overloads create or attach
 * the binding. The non-deprecated ones fill in DataBindingUtil's default component and forward to
 * the deprecated ones, which pass this layout's resource ID to the base class. A concrete subclass
 * supplies the views through the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.textview.SuperTextView;

public abstract class FragmentUserCenterFakeSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final FrameLayout mobMediaContainer;

  @NonNull
  public final SuperTextView stvClearCache;

  @NonNull
  public final SuperTextView stvPrivecyWeb;

  @NonNull
  public final SuperTextView stvService;

  @NonNull
  public final SuperTextView stvSettingVersion;

  @NonNull
  public final SuperTextView stvUserProtocol;

  @NonNull
  public final TextView ttVersion;

  /**
   * The parameters come in alphabetical order of field name, not layout order, so a subclass must
   * pass each view in that exact order. Each is stored once in a final field.
   */
  protected FragmentUserCenterFakeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, FrameLayout mobMediaContainer,
      SuperTextView stvClearCache, SuperTextView stvPrivecyWeb, SuperTextView stvService,
      SuperTextView stvSettingVersion, SuperTextView stvUserProtocol, TextView ttVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.mobMediaContainer = mobMediaContainer;
    this.stvClearCache = stvClearCache;
    this.stvPrivecyWeb = stvPrivecyWeb;
    this.stvService = stvService;
    this.stvSettingVersion = stvSettingVersion;
    this.stvUserProtocol = stvUserProtocol;
    this.ttVersion = ttVersion;
  }

  @NonNull
  public static FragmentUserCenterFakeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and passes the parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterFakeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding typed to this class.
    return ViewDataBinding.<FragmentUserCenterFakeSettingBinding>inflateInternal(inflater, R.layout.fragment_user_center_fake_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCenterFakeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterFakeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false so the inflated view is not attached anywhere.
    return ViewDataBinding.<FragmentUserCenterFakeSettingBinding>inflateInternal(inflater, R.layout.fragment_user_center_fake_setting, null, false, component);
  }

  public static FragmentUserCenterFakeSettingBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterFakeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the base class which binding to build for the view; the result is cast
    // to this type.
    return (FragmentUserCenterFakeSettingBinding)bind(component, view, R.layout.fragment_user_center_fake_setting);
  }
}
