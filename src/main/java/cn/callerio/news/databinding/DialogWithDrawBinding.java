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

@SuppressWarnings("deprecation")
public abstract class DialogWithDrawBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogCheckClose;

    @NonNull
    public final TextView dialogWithDrawButton;

    @NonNull
    public final TextView dialogWithDrawDes;

    @NonNull
    public final ImageView dialogWithDrawDesBg;

    @NonNull
    public final View dialogWithDrawDesTop;

    @NonNull
    public final TextView dialogWithDrawTitle;

    @NonNull
    public final ImageView middleImg;

    @NonNull
    public final ImageView shareSuccessHandGif;

    @NonNull
    public final ImageView topImgBg;

    protected DialogWithDrawBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView dialogCheckClose,
            TextView dialogWithDrawButton,
            TextView dialogWithDrawDes,
            ImageView dialogWithDrawDesBg,
            View dialogWithDrawDesTop,
            TextView dialogWithDrawTitle,
            ImageView middleImg,
            ImageView shareSuccessHandGif,
            ImageView topImgBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCheckClose = dialogCheckClose;
        this.dialogWithDrawButton = dialogWithDrawButton;
        this.dialogWithDrawDes = dialogWithDrawDes;
        this.dialogWithDrawDesBg = dialogWithDrawDesBg;
        this.dialogWithDrawDesTop = dialogWithDrawDesTop;
        this.dialogWithDrawTitle = dialogWithDrawTitle;
        this.middleImg = middleImg;
        this.shareSuccessHandGif = shareSuccessHandGif;
        this.topImgBg = topImgBg;
    }

    @NonNull
    public static DialogWithDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWithDrawBinding>inflateInternal(inflater, R.layout.dialog_with_draw, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogWithDrawBinding>inflateInternal(inflater, R.layout.dialog_with_draw, null, false, component);
    }

    @NonNull
    public static DialogWithDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWithDrawBinding)bind(component, view, R.layout.dialog_with_draw);
    }
}
