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
public abstract class DialogLotteryRedPacketBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView openButton;

    @NonNull
    public final TextView rewardMoneyText;

    protected DialogLotteryRedPacketBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView closeButton,
            ImageView openButton,
            TextView rewardMoneyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.openButton = openButton;
        this.rewardMoneyText = rewardMoneyText;
    }

    @NonNull
    public static DialogLotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLotteryRedPacketBinding>inflateInternal(inflater, R.layout.dialog_lottery_red_packet, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogLotteryRedPacketBinding>inflateInternal(inflater, R.layout.dialog_lottery_red_packet, null, false, component);
    }

    @NonNull
    public static DialogLotteryRedPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLotteryRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLotteryRedPacketBinding)bind(component, view, R.layout.dialog_lottery_red_packet);
    }
}
