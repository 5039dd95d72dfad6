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
public abstract class DialogNewcomerTaskRewardBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNegative;

    @NonNull
    public final TextView btnPositive;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLocationGuide;

    @NonNull
    public final TextView tvNextIncome;

    @NonNull
    public final TextView tvRewardIncome;

    @NonNull
    public final Group viewGroup;

    protected DialogNewcomerTaskRewardBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView btnNegative,
            TextView btnPositive,
            ImageView ivBg,
            ImageView ivClose,
            ImageView ivLocationGuide,
            TextView tvNextIncome,
            TextView tvRewardIncome,
            Group viewGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivLocationGuide = ivLocationGuide;
        this.tvNextIncome = tvNextIncome;
        this.tvRewardIncome = tvRewardIncome;
        this.viewGroup = viewGroup;
    }

    @NonNull
    public static DialogNewcomerTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerTaskRewardBinding>inflateInternal(inflater, R.layout.dialog_newcomer_task_reward, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewcomerTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerTaskRewardBinding>inflateInternal(inflater, R.layout.dialog_newcomer_task_reward, null, false, component);
    }

    @NonNull
    public static DialogNewcomerTaskRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerTaskRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewcomerTaskRewardBinding)bind(component, view, R.layout.dialog_newcomer_task_reward);
    }
}
