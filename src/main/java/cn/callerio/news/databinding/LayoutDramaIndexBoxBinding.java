package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

public abstract class LayoutDramaIndexBoxBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView needNumText;

  protected LayoutDramaIndexBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RoundTextView needNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.needNumText = needNumText;
  }

  @NonNull
  public static LayoutDramaIndexBoxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    return inflate(inflater, root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDramaIndexBoxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDramaIndexBoxBinding>inflateInternal(inflater, R.layout.layout_drama_index_box, root, true, component);
  }

  public static LayoutDramaIndexBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDramaIndexBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDramaIndexBoxBinding)bind(component, view, R.layout.layout_drama_index_box);
  }
}
