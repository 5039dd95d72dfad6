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
public abstract class DialogHomeTaskCenter7DayTomorrowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBoxLight;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDialogEarnMore;

    @NonNull
    public final TextView tvMoneyFlag;

    protected DialogHomeTaskCenter7DayTomorrowBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivBoxLight,
            ImageView ivDialogClose,
            TextView tvAmount,
            TextView tvDesc,
            TextView tvDialogEarnMore,
            TextView tvMoneyFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBoxLight = ivBoxLight;
        this.ivDialogClose = ivDialogClose;
        this.tvAmount = tvAmount;
        this.tvDesc = tvDesc;
        this.tvDialogEarnMore = tvDialogEarnMore;
        this.tvMoneyFlag = tvMoneyFlag;
    }

    @NonNull
    public static DialogHomeTaskCenter7DayTomorrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeTaskCenter7DayTomorrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHomeTaskCenter7DayTomorrowBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_tomorrow, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeTaskCenter7DayTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeTaskCenter7DayTomorrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogHomeTaskCenter7DayTomorrowBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_tomorrow, null, false, component);
    }

    @NonNull
    public static DialogHomeTaskCenter7DayTomorrowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeTaskCenter7DayTomorrowBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHomeTaskCenter7DayTomorrowBinding)bind(component, view, R.layout.dialog_home_task_center_7_day_tomorrow);
    }
}
