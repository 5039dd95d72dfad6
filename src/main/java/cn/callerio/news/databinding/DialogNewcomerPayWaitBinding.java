package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogNewcomerPayWaitBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout1;

    @NonNull
    public final LottieAnimationView stepLottie1;

    @NonNull
    public final LottieAnimationView stepLottie2;

    @NonNull
    public final LottieAnimationView stepLottie3;

    @NonNull
    public final TextView stepText1;

    @NonNull
    public final TextView stepText2;

    @NonNull
    public final TextView stepText3;

    @NonNull
    public final TextView textMoney1;

    protected DialogNewcomerPayWaitBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout contentLayout1,
            LottieAnimationView stepLottie1,
            LottieAnimationView stepLottie2,
            LottieAnimationView stepLottie3,
            TextView stepText1,
            TextView stepText2,
            TextView stepText3,
            TextView textMoney1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout1 = contentLayout1;
        this.stepLottie1 = stepLottie1;
        this.stepLottie2 = stepLottie2;
        this.stepLottie3 = stepLottie3;
        this.stepText1 = stepText1;
        this.stepText2 = stepText2;
        this.stepText3 = stepText3;
        this.textMoney1 = textMoney1;
    }

    @NonNull
    public static DialogNewcomerPayWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerPayWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerPayWaitBinding>inflateInternal(inflater, R.layout.dialog_newcomer_pay_wait, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewcomerPayWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerPayWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerPayWaitBinding>inflateInternal(inflater, R.layout.dialog_newcomer_pay_wait, null, false, component);
    }

    @NonNull
    public static DialogNewcomerPayWaitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerPayWaitBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewcomerPayWaitBinding)bind(component, view, R.layout.dialog_newcomer_pay_wait);
    }
}
