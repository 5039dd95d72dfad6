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

public abstract class DialogTaskCenterHotArticleShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMorning;

  @NonNull
  public final TextView textNight;

  @NonNull
  public final TextView textNoon;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  protected DialogTaskCenterHotArticleShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      TextView textBtn,
      TextView textDesc,
      TextView textMoney,
      TextView textMorning,
      TextView textNight,
      TextView textNoon,
      TextView textTime,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.textBtn = textBtn;
    this.textDesc = textDesc;
    this.textMoney = textMoney;
    this.textMorning = textMorning;
    this.textNight = textNight;
    this.textNoon = textNoon;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogTaskCenterHotArticleShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterHotArticleShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterHotArticleShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_task_center_hot_article_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterHotArticleShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterHotArticleShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterHotArticleShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_task_center_hot_article_share_layout, null, false, component);
  }

  public static DialogTaskCenterHotArticleShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterHotArticleShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterHotArticleShareLayoutBinding)bind(component, view, R.layout.dialog_task_center_hot_article_share_layout);
  }
}
