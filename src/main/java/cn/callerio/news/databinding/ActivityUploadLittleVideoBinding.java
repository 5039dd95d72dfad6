/*
 * Holds typed references to the eight id views of the activity_upload_little_video layout. It
 * provides static factories that inflate that layout, or bind an existing tree of it, through
 * ViewDataBinding helpers keyed by its layout id. The concrete subclass supplies the views to the
 * protected constructor, which stores each one in a final field.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class ActivityUploadLittleVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descCountText;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout publishLittleVideo;

  @NonNull
  public final TextView titleCountText;

  @NonNull
  public final ImageView videoCover;

  /**
   * videoDesc and videoTitle are the only editable widgets held here. This class neither reads nor
   * writes their text.
   */
  @NonNull
  public final EditText videoDesc;

  @NonNull
  public final EditText videoTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view parameters that follow are in
   * alphabetical field order, which a subclass must match.
   */
  protected ActivityUploadLittleVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView descCountText,
      RelativeLayout llContainer, LinearLayout publishLittleVideo, TextView titleCountText,
      ImageView videoCover, EditText videoDesc, EditText videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descCountText = descCountText;
    this.llContainer = llContainer;
    this.publishLittleVideo = publishLittleVideo;
    this.titleCountText = titleCountText;
    this.videoCover = videoCover;
    this.videoDesc = videoDesc;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static ActivityUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadLittleVideoBinding>inflateInternal(inflater, R.layout.activity_upload_little_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no parent layout parameters
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other factories, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityUploadLittleVideoBinding>inflateInternal(inflater, R.layout.activity_upload_little_video, null, false, component);
  }

  public static ActivityUploadLittleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadLittleVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because R.layout.activity_upload_little_video selects this layout's binding
    // class.
    return (ActivityUploadLittleVideoBinding)bind(component, view, R.layout.activity_upload_little_video);
  }
}
