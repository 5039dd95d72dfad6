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
public abstract class DialogHomeTaskCenter7DayUnlockBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvMoneyFlag;

    @NonNull
    public final TextView tvTitle;

    protected DialogHomeTaskCenter7DayUnlockBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView btnConfirm,
            TextView tvAmount,
            TextView tvMoneyFlag,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvAmount = tvAmount;
        this.tvMoneyFlag = tvMoneyFlag;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogHomeTaskCenter7DayUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeTaskCenter7DayUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHomeTaskCenter7DayUnlockBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_unlock, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeTaskCenter7DayUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeTaskCenter7DayUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogHomeTaskCenter7DayUnlockBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_unlock, null, false, component);
    }

    @NonNull
    public static DialogHomeTaskCenter7DayUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeTaskCenter7DayUnlockBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHomeTaskCenter7DayUnlockBinding)bind(component, view, R.layout.dialog_home_task_center_7_day_unlock);
    }
}
