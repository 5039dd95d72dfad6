/*
 * Exposes the views of the dialog_reward_step_exchange layout as typed fields, among them a nested
 * binding for the embedded media list, and offers static factories for it. The overloads without a
 * component supply DataBindingUtil's default and defer to the versions that take one. Those
 * versions ask ViewDataBinding to inflate or bind by this layout id, and the subclass it returns
 * fills the fields through the constructor.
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
 * @apiNote 步数兑换金币
 */
@SuppressWarnings("deprecation")
public abstract class DialogRewardStepExchangeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRewardDoubleContainer;

    @NonNull
    public final RelativeLayout clRewardDoubleInfo;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView closeText;

    @NonNull
    public final RoundTextView countDownTime;

    @NonNull
    public final TextView dialogDesc;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final ConstraintLayout dialogTitleLayout;

    /**
     * Nested binding of the included media list layout, not a view itself.
     */
    @NonNull
    public final MobViewDialogListFlowBinding stepRewardMedia;

    /**
     * The subclass passes 1 as _localFieldCount, the one observed object being stepRewardMedia;
     * all view arguments are stored as given.
     */
    protected DialogRewardStepExchangeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clRewardDoubleContainer,
            RelativeLayout clRewardDoubleInfo, ImageView closeIcon, TextView closeText,
            RoundTextView countDownTime, TextView dialogDesc, TextView dialogTitle,
            ConstraintLayout dialogTitleLayout, MobViewDialogListFlowBinding stepRewardMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRewardDoubleContainer = clRewardDoubleContainer;
        this.clRewardDoubleInfo = clRewardDoubleInfo;
        this.closeIcon = closeIcon;
        this.closeText = closeText;
        this.countDownTime = countDownTime;
        this.dialogDesc = dialogDesc;
        this.dialogTitle = dialogTitle;
        this.dialogTitleLayout = dialogTitleLayout;
        this.stepRewardMedia = stepRewardMedia;
    }

    @NonNull
    public static DialogRewardStepExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardStepExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the new view is added to root or only
        // takes its layout parameters.
        return ViewDataBinding.<DialogRewardStepExchangeBinding>inflateInternal(inflater, R.layout.dialog_reward_step_exchange, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRewardStepExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardStepExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters.
        return ViewDataBinding.<DialogRewardStepExchangeBinding>inflateInternal(inflater, R.layout.dialog_reward_step_exchange, null, false, component);
    }

    @NonNull
    public static DialogRewardStepExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardStepExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned object is the binding class the library maps to this layout id, which is
        // why the downcast holds.
        return (DialogRewardStepExchangeBinding)bind(component, view, R.layout.dialog_reward_step_exchange);
    }
}
