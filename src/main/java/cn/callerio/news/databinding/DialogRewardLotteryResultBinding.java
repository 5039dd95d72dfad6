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
public abstract class DialogRewardLotteryResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView closeText;

    @NonNull
    public final TextView countDownTime;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final MobViewDialogListFlowBinding rewardLotteryMedia;

    protected DialogRewardLotteryResultBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView closeIcon,
            TextView closeText,
            TextView countDownTime,
            TextView dialogTitle,
            MobViewDialogListFlowBinding rewardLotteryMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.closeText = closeText;
        this.countDownTime = countDownTime;
        this.dialogTitle = dialogTitle;
        this.rewardLotteryMedia = rewardLotteryMedia;
    }

    @NonNull
    public static DialogRewardLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRewardLotteryResultBinding>inflateInternal(inflater, R.layout.dialog_reward_lottery_result, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRewardLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogRewardLotteryResultBinding>inflateInternal(inflater, R.layout.dialog_reward_lottery_result, null, false, component);
    }

    @NonNull
    public static DialogRewardLotteryResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardLotteryResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRewardLotteryResultBinding)bind(component, view, R.layout.dialog_reward_lottery_result);
    }
}
