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
public abstract class DialogHomeTaskCenter7DayBottomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDialogDesc;

    @NonNull
    public final TextView tvDialogTitle;

    protected DialogHomeTaskCenter7DayBottomBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivDialogClose,
            TextView tvConfirm,
            TextView tvDialogDesc,
            TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialogClose = ivDialogClose;
        this.tvConfirm = tvConfirm;
        this.tvDialogDesc = tvDialogDesc;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogHomeTaskCenter7DayBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeTaskCenter7DayBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHomeTaskCenter7DayBottomBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeTaskCenter7DayBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeTaskCenter7DayBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogHomeTaskCenter7DayBottomBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_bottom, null, false, component);
    }

    @NonNull
    public static DialogHomeTaskCenter7DayBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeTaskCenter7DayBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHomeTaskCenter7DayBottomBinding)bind(component, view, R.layout.dialog_home_task_center_7_day_bottom);
    }
}
