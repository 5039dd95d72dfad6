package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogOpenThridBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCommDialogCancel;

    @NonNull
    public final TextView btnCommDialogOk;

    @NonNull
    public final View centerLine;

    @NonNull
    public final CheckBox tvCommDialogCheck;

    @NonNull
    public final TextView tvCommDialogDesc;

    protected DialogOpenThridBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView btnCommDialogCancel,
            TextView btnCommDialogOk,
            View centerLine,
            CheckBox tvCommDialogCheck,
            TextView tvCommDialogDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommDialogCancel = btnCommDialogCancel;
        this.btnCommDialogOk = btnCommDialogOk;
        this.centerLine = centerLine;
        this.tvCommDialogCheck = tvCommDialogCheck;
        this.tvCommDialogDesc = tvCommDialogDesc;
    }

    @NonNull
    public static DialogOpenThridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOpenThridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOpenThridBinding>inflateInternal(inflater, R.layout.dialog_open_thrid, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOpenThridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOpenThridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogOpenThridBinding>inflateInternal(inflater, R.layout.dialog_open_thrid, null, false, component);
    }

    @NonNull
    public static DialogOpenThridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOpenThridBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogOpenThridBinding)bind(component, view, R.layout.dialog_open_thrid);
    }
}
