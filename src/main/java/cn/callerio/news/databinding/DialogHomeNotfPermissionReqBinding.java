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
public abstract class DialogHomeNotfPermissionReqBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView goView;

    protected DialogHomeNotfPermissionReqBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView close,
            ImageView goView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.goView = goView;
    }

    @NonNull
    public static DialogHomeNotfPermissionReqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeNotfPermissionReqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHomeNotfPermissionReqBinding>inflateInternal(inflater, R.layout.dialog_home_notf_permission_req, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeNotfPermissionReqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeNotfPermissionReqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogHomeNotfPermissionReqBinding>inflateInternal(inflater, R.layout.dialog_home_notf_permission_req, null, false, component);
    }

    @NonNull
    public static DialogHomeNotfPermissionReqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeNotfPermissionReqBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHomeNotfPermissionReqBinding)bind(component, view, R.layout.dialog_home_notf_permission_req);
    }
}
