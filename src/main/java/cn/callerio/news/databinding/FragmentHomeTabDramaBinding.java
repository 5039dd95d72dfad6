/*
 * Gives typed, final references to the five views of the fragment_home_tab_drama layout, plus
 * static factories that build a binding by inflating that layout or by attaching to a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, and that
 * overload hands the layout id to ViewDataBinding. The abstract class never looks views up itself:
 * a subclass finds them and passes them to the protected constructor, where each field is set
 * once.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator;
import cn.callerio.news.ui.shortvideo2.view.ShortVideoApiBoxView;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeTabDramaBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator rlTabLayout;

  @NonNull
  public final ImageView searchLayout;

  @NonNull
  public final RelativeLayout topTabLayout;

  @NonNull
  public final ShortVideoApiBoxView viewBox;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * Each view argument is stored straight into its field, so a subclass must pass them in this
   * order. _localFieldCount is forwarded to ViewDataLinding unchanged.
   */
  protected FragmentHomeTabDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator rlTabLayout, ImageView searchLayout, RelativeLayout topTabLayout,
      ShortVideoApiBoxView viewBox, ViewPager2 vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTabLayout = rlTabLayout;
    this.searchLayout = searchLayout;
    this.topTabLayout = topTabLayout;
    this.viewBox = viewBox;
    this.vpPager = vpPager;
  }

  @NonNull
  public static FragmentHomeTabDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning, so with attachToRoot false the
    // inflated tree is returned without being added to root.
    return ViewDataBinding.<FragmentHomeTabDramaBinding>inflateInternal(inflater, R.layout.fragment_home_tab_drama, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTabDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a tree with no parent, which the caller must add to a container
    // itself.
    return ViewDataBinding.<FragmentHomeTabDramaBinding>inflateInternal(inflater, R.layout.fragment_home_tab_drama, null, false, component);
  }

  public static FragmentHomeTabDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTabDramaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, so the cast
    // holds when the view was inflated from fragment_home_tab_drama.
    return (FragmentHomeTabDramaBinding)bind(component, view, R.layout.fragment_home_tab_drama);
  }
}
