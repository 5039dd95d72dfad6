/*
 * Holds typed references to the id-bearing views of the activity_settings layout. It also offers
 * static factories that either inflate that layout or bind an existing view tree of it. Every
 * factory ends in a ViewDataBinding helper keyed by R.layout.activity_settings, and that helper
 * builds the concrete subclass. The subclass looks the views up and passes them to the protected
 * constructor, which stores each one in a final field. The overloads without a component argument
 * supply DataBindingUtil's default component; the overloads that take one are marked deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from the views the subclass
   * looked up. Being final, none can be swapped later.
   */
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView exit;

  @NonNull
  public final LinearLayout iconHeader;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView loginDevice;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final RecyclerView settingsItem;

  @NonNull
  public final TextView tvIcDescribe;

  @NonNull
  public final TextView userPolicy;

  @NonNull
  public final TextView version;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass its
   * views in exactly this order. _localFieldCount goes straight to ViewDataBinding as the number
   * of observable fields the subclass tracks.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout back, LinearLayout bottom, TextView delete, TextView exit,
      LinearLayout iconHeader, ImageView imgLogo, TextView loginDevice, TextView privacyPolicy,
      RecyclerView settingsItem, TextView tvIcDescribe, TextView userPolicy, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottom = bottom;
    this.delete = delete;
    this.exit = exit;
    this.iconHeader = iconHeader;
    this.imgLogo = imgLogo;
    this.loginDevice = loginDevice;
    this.privacyPolicy = privacyPolicy;
    this.settingsItem = settingsItem;
    this.tvIcDescribe = tvIcDescribe;
    this.userPolicy = userPolicy;
    this.version = version;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this binding consistent with DataBindingUtil's global
    // setting. When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the new root has no parent layout parameters
    // until a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
