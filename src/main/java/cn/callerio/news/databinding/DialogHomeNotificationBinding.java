package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogHomeNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDialogBg;

    @NonNull
    public final ImageView ivDialogClose;

    protected DialogHomeNotificationBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivDialogBg,
            ImageView ivDialogClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialogBg = ivDialogBg;
        this.ivDialogClose = ivDialogClose;
    }

    @NonNull
    public static DialogHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHomeNotificationBinding>inflateInternal(inflater, R.layout.dialog_home_notification, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogHomeNotificationBinding>inflateInternal(inflater, R.layout.dialog_home_notification, null, false, component);
    }

    @NonNull
    public static DialogHomeNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHomeNotificationBinding)bind(component, view, R.layout.dialog_home_notification);
    }
}
