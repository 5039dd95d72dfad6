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
public abstract class DialogHomeExitDrawBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnExitDrawClose;

    @NonNull
    public final TextView btnShowAd;

    @NonNull
    public final TextView btnStillExit;

    protected DialogHomeExitDrawBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView btnExitDrawClose,
            TextView btnShowAd,
            TextView btnStillExit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExitDrawClose = btnExitDrawClose;
        this.btnShowAd = btnShowAd;
        this.btnStillExit = btnStillExit;
    }

    @NonNull
    public static DialogHomeExitDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeExitDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHomeExitDrawBinding>inflateInternal(inflater, R.layout.dialog_home_exit_draw, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeExitDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeExitDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogHomeExitDrawBinding>inflateInternal(inflater, R.layout.dialog_home_exit_draw, null, false, component);
    }

    @NonNull
    public static DialogHomeExitDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeExitDrawBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHomeExitDrawBinding)bind(component, view, R.layout.dialog_home_exit_draw);
    }
}
