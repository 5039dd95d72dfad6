package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogNewcomerTaskIncomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvMoneyFlag;

    @NonNull
    public final Group viewGroup;

    protected DialogNewcomerTaskIncomeBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView btnConfirm,
            ImageView ivBg,
            ImageView ivDialogClose,
            TextView tvDesc,
            TextView tvIncome,
            TextView tvMoneyFlag,
            Group viewGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivBg = ivBg;
        this.ivDialogClose = ivDialogClose;
        this.tvDesc = tvDesc;
        this.tvIncome = tvIncome;
        this.tvMoneyFlag = tvMoneyFlag;
        this.viewGroup = viewGroup;
    }

    @NonNull
    public static DialogNewcomerTaskIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerTaskIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerTaskIncomeBinding>inflateInternal(inflater, R.layout.dialog_newcomer_task_income, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewcomerTaskIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerTaskIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerTaskIncomeBinding>inflateInternal(inflater, R.layout.dialog_newcomer_task_income, null, false, component);
    }

    @NonNull
    public static DialogNewcomerTaskIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerTaskIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewcomerTaskIncomeBinding)bind(component, view, R.layout.dialog_newcomer_task_income);
    }
}
