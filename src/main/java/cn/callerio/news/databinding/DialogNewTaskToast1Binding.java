package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogNewTaskToast1Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout animationContent;

    @NonNull
    public final ImageView animationIcon1;

    @NonNull
    public final ImageView animationIcon2;

    @NonNull
    public final ImageView animationIcon3;

    @NonNull
    public final ImageView animationIcon4;

    @NonNull
    public final ImageView animationIcon5;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final View notification;

    protected DialogNewTaskToast1Binding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout animationContent,
            ImageView animationIcon1,
            ImageView animationIcon2,
            ImageView animationIcon3,
            ImageView animationIcon4,
            ImageView animationIcon5,
            Group contentGroup,
            TextView desc,
            ImageView icon,
            LottieAnimationView lottieAnimation,
            View notification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationContent = animationContent;
        this.animationIcon1 = animationIcon1;
        this.animationIcon2 = animationIcon2;
        this.animationIcon3 = animationIcon3;
        this.animationIcon4 = animationIcon4;
        this.animationIcon5 = animationIcon5;
        this.contentGroup = contentGroup;
        this.desc = desc;
        this.icon = icon;
        this.lottieAnimation = lottieAnimation;
        this.notification = notification;
    }

    @NonNull
    public static DialogNewTaskToast1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewTaskToast1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewTaskToast1Binding>inflateInternal(inflater, R.layout.dialog_new_task_toast1, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewTaskToast1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewTaskToast1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewTaskToast1Binding>inflateInternal(inflater, R.layout.dialog_new_task_toast1, null, false, component);
    }

    @NonNull
    public static DialogNewTaskToast1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewTaskToast1Binding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewTaskToast1Binding)bind(component, view, R.layout.dialog_new_task_toast1);
    }
}
