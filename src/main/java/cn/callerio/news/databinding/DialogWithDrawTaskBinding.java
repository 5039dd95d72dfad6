package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogWithDrawTaskBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cltArticleContainer;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgPayType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView step2BtnText;

  @NonNull
  public final TextView step2DescText;

  @NonNull
  public final TextView step2TitleText;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textArticleContent;

  @NonNull
  public final TextView textChangeArticle;

  @NonNull
  public final TextView withdrawMoney;

  protected DialogWithDrawTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cltArticleContainer,
      ImageView imgArticle,
      ImageView imgIcon,
      ImageView imgPayType,
      ImageView ivClose,
      TextView step2BtnText,
      TextView step2DescText,
      TextView step2TitleText,
      TextView textAccount,
      TextView textArticleContent,
      TextView textChangeArticle,
      TextView withdrawMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cltArticleContainer = cltArticleContainer;
    this.imgArticle = imgArticle;
    this.imgIcon = imgIcon;
    this.imgPayType = imgPayType;
    this.ivClose = ivClose;
    this.step2BtnText = step2BtnText;
    this.step2DescText = step2DescText;
    this.step2TitleText = step2TitleText;
    this.textAccount = textAccount;
    this.textArticleContent = textArticleContent;
    this.textChangeArticle = textChangeArticle;
    this.withdrawMoney = withdrawMoney;
  }

  @NonNull
  public static DialogWithDrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithDrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithDrawTaskBinding>inflateInternal(inflater, R.layout.dialog_with_draw_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithDrawTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithDrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithDrawTaskBinding>inflateInternal(inflater, R.layout.dialog_with_draw_task, null, false, component);
  }

  public static DialogWithDrawTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithDrawTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithDrawTaskBinding)bind(component, view, R.layout.dialog_with_draw_task);
  }
}
