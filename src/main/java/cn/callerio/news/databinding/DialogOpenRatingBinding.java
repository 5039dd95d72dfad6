package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogOpenRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCopyText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTitleText;

  @NonNull
  public final View openRating;

  @NonNull
  public final View openUrl;

  protected DialogOpenRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCopyText,
      TextView commentText,
      TextView commentTitleText,
      View openRating,
      View openUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCopyText = commentCopyText;
    this.commentText = commentText;
    this.commentTitleText = commentTitleText;
    this.openRating = openRating;
    this.openUrl = openUrl;
  }

  @NonNull
  public static DialogOpenRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenRatingBinding>inflateInternal(inflater, R.layout.dialog_open_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenRatingBinding>inflateInternal(inflater, R.layout.dialog_open_rating, null, false, component);
  }

  public static DialogOpenRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenRatingBinding)bind(component, view, R.layout.dialog_open_rating);
  }
}
