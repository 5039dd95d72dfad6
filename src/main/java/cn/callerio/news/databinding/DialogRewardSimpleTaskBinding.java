/*
 * Gives typed access to the views of the dialog_reward_simple_task layout, including a nested
 * binding for its embedded media list, and supplies static ways to create it. Each short inflate
 * or bind overload fills in DataBindingUtil's default component and calls the longer one. The
 * longer one asks ViewDataBinding for the binding of this layout id. The concrete subclass
 * resolves the views and passes them to the constructor, which stores them after the base
 * constructor has run.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

/**
 * @apiNote 普通任务
 */
@SuppressWarnings("deprecation")
public abstract class DialogRewardSimpleTaskBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRewardDoubleContainer;

    @NonNull
    public final RelativeLayout clRewardDoubleInfo;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RoundTextView countDownTime;

    @NonNull
    public final TextView dialogDesc;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final ConstraintLayout dialogTitleLayout;

    /**
     * A binding object for an included layout rather than a view; its own views are reached
     * through its fields.
     */
    @NonNull
    public final MobViewDialogListFlowBinding rewardSimpleTaskMedia;

    @NonNull
    public final TextView rewardSimpleTaskMediaClose;

    /**
     * _localFieldCount tells the base class how many observed objects this binding tracks; the
     * subclass passes 1, covering the nested media binding.
     */
    protected DialogRewardSimpleTaskBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clRewardDoubleContainer,
            RelativeLayout clRewardDoubleInfo, ImageView closeIcon, RoundTextView countDownTime,
            TextView dialogDesc, TextView dialogTitle, ConstraintLayout dialogTitleLayout,
            MobViewDialogListFlowBinding rewardSimpleTaskMedia,
            TextView rewardSimpleTaskMediaClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRewardDoubleContainer = clRewardDoubleContainer;
        this.clRewardDoubleInfo = clRewardDoubleInfo;
        this.closeIcon = closeIcon;
        this.countDownTime = countDownTime;
        this.dialogDesc = dialogDesc;
        this.dialogTitle = dialogTitle;
        this.dialogTitleLayout = dialogTitleLayout;
        this.rewardSimpleTaskMedia = rewardSimpleTaskMedia;
        this.rewardSimpleTaskMediaClose = rewardSimpleTaskMediaClose;
    }

    @NonNull
    public static DialogRewardSimpleTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardSimpleTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and may be null; with
        // true, the inflated view is added to root.
        return ViewDataBinding.<DialogRewardSimpleTaskBinding>inflateInternal(inflater, R.layout.dialog_reward_simple_task, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRewardSimpleTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardSimpleTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and a false attach flag leave the inflated view without a parent or parent
        // layout parameters.
        return ViewDataBinding.<DialogRewardSimpleTaskBinding>inflateInternal(inflater, R.layout.dialog_reward_simple_task, null, false, component);
    }

    @NonNull
    public static DialogRewardSimpleTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardSimpleTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding class registered for this layout id; the cast holds
        // because that class extends this one.
        return (DialogRewardSimpleTaskBinding)bind(component, view, R.layout.dialog_reward_simple_task);
    }
}
