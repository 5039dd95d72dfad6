package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogGlobalAdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView scoreLabel;

    @NonNull
    public final TextView scoreUnit;

    protected DialogGlobalAdBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView close,
            Group contentGroup,
            LottieAnimationView lottie,
            TextView score,
            TextView scoreLabel,
            TextView scoreUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.contentGroup = contentGroup;
        this.lottie = lottie;
        this.score = score;
        this.scoreLabel = scoreLabel;
        this.scoreUnit = scoreUnit;
    }

    @NonNull
    public static DialogGlobalAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGlobalAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGlobalAdBinding>inflateInternal(inflater, R.layout.dialog_global_ad, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGlobalAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGlobalAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogGlobalAdBinding>inflateInternal(inflater, R.layout.dialog_global_ad, null, false, component);
    }

    @NonNull
    public static DialogGlobalAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGlobalAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGlobalAdBinding)bind(component, view, R.layout.dialog_global_ad);
    }
}
