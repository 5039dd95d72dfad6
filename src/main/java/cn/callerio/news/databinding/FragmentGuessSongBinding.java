/*
 * Declares the four views of the fragment_guess_song layout as public final fields and provides
 * static inflate and bind methods that return a binding for it. The protected constructor sets
 * each field once from views a subclass supplies; FragmentGuessSongBindingImpl takes them from
 * slots 1 to 4 of its mapped array. Each overload without a component passes DataBindingUtil's
 * default component to a deprecated overload.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class FragmentGuessSongBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout drawStyle1Frame;

  @NonNull
  public final RelativeLayout guessSongExtraLayout;

  @NonNull
  public final TextView guessSongExtraRedText;

  @NonNull
  public final TextView guessSongExtraTips;

  /**
   * Parameters are alphabetical. guessSongExtraRedText and guessSongExtraTips are both TextViews,
   * so swapping them compiles but binds the wrong view.
   */
  protected FragmentGuessSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout drawStyle1Frame, @NonNull RelativeLayout guessSongExtraLayout,
      @NonNull TextView guessSongExtraRedText, @NonNull TextView guessSongExtraTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawStyle1Frame = drawStyle1Frame;
    this.guessSongExtraLayout = guessSongExtraLayout;
    this.guessSongExtraRedText = guessSongExtraRedText;
    this.guessSongExtraTips = guessSongExtraTips;
  }

  /**
   * root gives the inflated view its layout parameters and becomes its parent only when
   * attachToRoot is true, as with LayoutInflater.
   */
  @NonNull
  public static FragmentGuessSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuessSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuessSongBinding>inflateInternal(inflater, R.layout.fragment_guess_song, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuessSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuessSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.fragment_guess_song with no parent and without attaching, so the caller
    // must place the returned root.
    return ViewDataBinding.<FragmentGuessSongBinding>inflateInternal(inflater, R.layout.fragment_guess_song, null, false, component);
  }

  public static FragmentGuessSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks the binding, which is why the result can be cast to this class.
   */
  @Deprecated
  public static FragmentGuessSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuessSongBinding)bind(component, view, R.layout.fragment_guess_song);
  }
}
