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
public abstract class DialogHomeNotificationRewardBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelAction;

    @NonNull
    public final TextView rewardCommonAction;

    @NonNull
    public final ImageView rewardCommonClose;

    protected DialogHomeNotificationRewardBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView cancelAction,
            TextView rewardCommonAction,
            ImageView rewardCommonClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAction = cancelAction;
        this.rewardCommonAction = rewardCommonAction;
        this.rewardCommonClose = rewardCommonClose;
    }

    @NonNull
    public static DialogHomeNotificationRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeNotificationRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHomeNotificationRewardBinding>inflateInternal(inflater, R.layout.dialog_home_notification_reward, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeNotificationRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeNotificationRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogHomeNotificationRewardBinding>inflateInternal(inflater, R.layout.dialog_home_notification_reward, null, false, component);
    }

    @NonNull
    public static DialogHomeNotificationRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeNotificationRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHomeNotificationRewardBinding)bind(component, view, R.layout.dialog_home_notification_reward);
    }
}
