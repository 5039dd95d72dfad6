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
public abstract class DialogHomeTaskCenter7DayDelayBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;

    protected DialogHomeTaskCenter7DayDelayBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static DialogHomeTaskCenter7DayDelayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeTaskCenter7DayDelayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHomeTaskCenter7DayDelayBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_delay, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeTaskCenter7DayDelayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeTaskCenter7DayDelayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogHomeTaskCenter7DayDelayBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_delay, null, false, component);
    }

    @NonNull
    public static DialogHomeTaskCenter7DayDelayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeTaskCenter7DayDelayBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHomeTaskCenter7DayDelayBinding)bind(component, view, R.layout.dialog_home_task_center_7_day_delay);
    }
}
