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

public abstract class ItemRcyMyUploadLittleVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvVideoTime;

  protected ItemRcyMyUploadLittleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText,
      ImageView ivCover,
      TextView titleText,
      TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.ivCover = ivCover;
    this.titleText = titleText;
    this.tvVideoTime = tvVideoTime;
  }

  @NonNull
  public static ItemRcyMyUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcyMyUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRcyMyUploadLittleVideoBinding>inflateInternal(inflater, R.layout.item_rcy_my_upload_little_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcyMyUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcyMyUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRcyMyUploadLittleVideoBinding>inflateInternal(inflater, R.layout.item_rcy_my_upload_little_video, null, false, component);
  }

  public static ItemRcyMyUploadLittleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcyMyUploadLittleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcyMyUploadLittleVideoBinding)bind(component, view, R.layout.item_rcy_my_upload_little_video);
  }
}
