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
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogNewUserReadBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnShareWechat;

    @NonNull
    public final TextView btnShareWf;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView line;

    @NonNull
    public final TextView llayoutMinText;

    @NonNull
    public final TextView llayoutSecText;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ImageView newUserReadImage;

    @NonNull
    public final TextView readTag;

    @NonNull
    public final TextView readTitle;

    protected DialogNewUserReadBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView btnShareWechat,
            TextView btnShareWf,
            ImageView ivClose,
            TextView line,
            TextView llayoutMinText,
            TextView llayoutSecText,
            LottieAnimationView lottieView,
            ImageView newUserReadImage,
            TextView readTag,
            TextView readTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShareWechat = btnShareWechat;
        this.btnShareWf = btnShareWf;
        this.ivClose = ivClose;
        this.line = line;
        this.llayoutMinText = llayoutMinText;
        this.llayoutSecText = llayoutSecText;
        this.lottieView = lottieView;
        this.newUserReadImage = newUserReadImage;
        this.readTag = readTag;
        this.readTitle = readTitle;
    }

    @NonNull
    public static DialogNewUserReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewUserReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewUserReadBinding>inflateInternal(inflater, R.layout.dialog_new_user_read, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewUserReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewUserReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewUserReadBinding>inflateInternal(inflater, R.layout.dialog_new_user_read, null, false, component);
    }

    @NonNull
    public static DialogNewUserReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewUserReadBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewUserReadBinding)bind(component, view, R.layout.dialog_new_user_read);
    }
}
