package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogFirstPromptBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cstImg;

    @NonNull
    public final ConstraintLayout cstLottie;

    @NonNull
    public final ImageView ivActivity;

    @NonNull
    public final LottieAnimationView ivActivityLottie;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCloseLottie;

    protected DialogFirstPromptBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout cstImg,
            ConstraintLayout cstLottie,
            ImageView ivActivity,
            LottieAnimationView ivActivityLottie,
            ImageView ivClose,
            ImageView ivCloseLottie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cstImg = cstImg;
        this.cstLottie = cstLottie;
        this.ivActivity = ivActivity;
        this.ivActivityLottie = ivActivityLottie;
        this.ivClose = ivClose;
        this.ivCloseLottie = ivCloseLottie;
    }

    @NonNull
    public static DialogFirstPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFirstPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFirstPromptBinding>inflateInternal(inflater, R.layout.dialog_first_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFirstPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFirstPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogFirstPromptBinding>inflateInternal(inflater, R.layout.dialog_first_prompt, null, false, component);
    }

    @NonNull
    public static DialogFirstPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFirstPromptBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFirstPromptBinding)bind(component, view, R.layout.dialog_first_prompt);
    }
}
