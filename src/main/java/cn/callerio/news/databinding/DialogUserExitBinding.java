package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogUserExitBinding extends ViewDataBinding {
    @NonNull
    public final TextView rl1Tv2;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final TextView rl2Tv1;

    @NonNull
    public final TextView rl2Tv2;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    protected DialogUserExitBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView rl1Tv2,
            RelativeLayout rl2,
            TextView rl2Tv1,
            TextView rl2Tv2,
            TextView tvCancel,
            TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rl1Tv2 = rl1Tv2;
        this.rl2 = rl2;
        this.rl2Tv1 = rl2Tv1;
        this.rl2Tv2 = rl2Tv2;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogUserExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUserExitBinding>inflateInternal(inflater, R.layout.dialog_user_exit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUserExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogUserExitBinding>inflateInternal(inflater, R.layout.dialog_user_exit, null, false, component);
    }

    @NonNull
    public static DialogUserExitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserExitBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUserExitBinding)bind(component, view, R.layout.dialog_user_exit);
    }
}
