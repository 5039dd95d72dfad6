package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogHomeRedFirstBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView dialogHomeRedLottie;

    protected DialogHomeRedFirstBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LottieAnimationView dialogHomeRedLottie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogHomeRedLottie = dialogHomeRedLottie;
    }

    @NonNull
    public static DialogHomeRedFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeRedFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHomeRedFirstBinding>inflateInternal(inflater, R.layout.dialog_home_red_first, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeRedFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeRedFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogHomeRedFirstBinding>inflateInternal(inflater, R.layout.dialog_home_red_first, null, false, component);
    }

    @NonNull
    public static DialogHomeRedFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeRedFirstBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHomeRedFirstBinding)bind(component, view, R.layout.dialog_home_red_first);
    }
}
