package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogLogOutCancelBinding extends ViewDataBinding {
    @NonNull
    public final TextView textBtn;

    @NonNull
    public final TextView textCancel;

    protected DialogLogOutCancelBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView textBtn,
            TextView textCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textBtn = textBtn;
        this.textCancel = textCancel;
    }

    @NonNull
    public static DialogLogOutCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLogOutCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLogOutCancelBinding>inflateInternal(inflater, R.layout.dialog_log_out_cancel, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLogOutCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLogOutCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogLogOutCancelBinding>inflateInternal(inflater, R.layout.dialog_log_out_cancel, null, false, component);
    }

    @NonNull
    public static DialogLogOutCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLogOutCancelBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLogOutCancelBinding)bind(component, view, R.layout.dialog_log_out_cancel);
    }
}
