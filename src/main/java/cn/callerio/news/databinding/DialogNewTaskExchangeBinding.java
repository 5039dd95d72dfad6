package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogNewTaskExchangeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogCheckClose;

    @NonNull
    public final TextView drawFailedDesText;

    @NonNull
    public final TextView drawFailedTitle;

    @NonNull
    public final ImageView drawSuccessBg;

    @NonNull
    public final ConstraintLayout drawSuccessContentLay;

    @NonNull
    public final TextView drawSuccessRedPlus;

    @NonNull
    public final TextView drawSuccessRedText;

    @NonNull
    public final TextView drawSuccessText;

    @NonNull
    public final TextView drawSuccessTitle;

    @NonNull
    public final ConstraintLayout drawSuccessTopLay;

    @NonNull
    public final ImageView middleImg;

    @NonNull
    public final TextView textBtn;

    @NonNull
    public final ImageView topImg;

    @NonNull
    public final ImageView topImgBg;

    protected DialogNewTaskExchangeBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView dialogCheckClose,
            TextView drawFailedDesText,
            TextView drawFailedTitle,
            ImageView drawSuccessBg,
            ConstraintLayout drawSuccessContentLay,
            TextView drawSuccessRedPlus,
            TextView drawSuccessRedText,
            TextView drawSuccessText,
            TextView drawSuccessTitle,
            ConstraintLayout drawSuccessTopLay,
            ImageView middleImg,
            TextView textBtn,
            ImageView topImg,
            ImageView topImgBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCheckClose = dialogCheckClose;
        this.drawFailedDesText = drawFailedDesText;
        this.drawFailedTitle = drawFailedTitle;
        this.drawSuccessBg = drawSuccessBg;
        this.drawSuccessContentLay = drawSuccessContentLay;
        this.drawSuccessRedPlus = drawSuccessRedPlus;
        this.drawSuccessRedText = drawSuccessRedText;
        this.drawSuccessText = drawSuccessText;
        this.drawSuccessTitle = drawSuccessTitle;
        this.drawSuccessTopLay = drawSuccessTopLay;
        this.middleImg = middleImg;
        this.textBtn = textBtn;
        this.topImg = topImg;
        this.topImgBg = topImgBg;
    }

    @NonNull
    public static DialogNewTaskExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewTaskExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewTaskExchangeBinding>inflateInternal(inflater, R.layout.dialog_new_task_exchange, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewTaskExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewTaskExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewTaskExchangeBinding>inflateInternal(inflater, R.layout.dialog_new_task_exchange, null, false, component);
    }

    @NonNull
    public static DialogNewTaskExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewTaskExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewTaskExchangeBinding)bind(component, view, R.layout.dialog_new_task_exchange);
    }
}
