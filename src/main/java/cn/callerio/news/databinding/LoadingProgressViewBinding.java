package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class LoadingProgressViewBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView prompt;

    protected LoadingProgressViewBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LottieAnimationView lottie,
            TextView progressText,
            TextView prompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottie = lottie;
        this.progressText = progressText;
        this.prompt = prompt;
    }

    @NonNull
    public static LoadingProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoadingProgressViewBinding>inflateInternal(inflater, R.layout.loading_progress_view, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LoadingProgressViewBinding>inflateInternal(inflater, R.layout.loading_progress_view, null, false, component);
    }

    @NonNull
    public static LoadingProgressViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoadingProgressViewBinding)bind(component, view, R.layout.loading_progress_view);
    }
}
