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
public abstract class DialogNewTaskQuickenWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView button;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final LottieAnimationView lottie2;

    @NonNull
    public final View lottieCover;

    @NonNull
    public final View lottieMask;

    @NonNull
    public final View notification;

    @NonNull
    public final TextView receive;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView title;

    protected DialogNewTaskQuickenWithdrawBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView avatar,
            TextView button,
            ImageView close,
            LottieAnimationView lottie,
            LottieAnimationView lottie2,
            View lottieCover,
            View lottieMask,
            View notification,
            TextView receive,
            TextView text1,
            TextView text2,
            TextView text3,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.button = button;
        this.close = close;
        this.lottie = lottie;
        this.lottie2 = lottie2;
        this.lottieCover = lottieCover;
        this.lottieMask = lottieMask;
        this.notification = notification;
        this.receive = receive;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.title = title;
    }

    @NonNull
    public static DialogNewTaskQuickenWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewTaskQuickenWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewTaskQuickenWithdrawBinding>inflateInternal(inflater, R.layout.dialog_new_task_quicken_withdraw, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewTaskQuickenWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewTaskQuickenWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewTaskQuickenWithdrawBinding>inflateInternal(inflater, R.layout.dialog_new_task_quicken_withdraw, null, false, component);
    }

    @NonNull
    public static DialogNewTaskQuickenWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewTaskQuickenWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewTaskQuickenWithdrawBinding)bind(component, view, R.layout.dialog_new_task_quicken_withdraw);
    }
}
