package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogRewardGoldEggAcquireBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDoubleCard;

    @NonNull
    public final ConstraintLayout clNormal;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView doubleRewardImage;

    @NonNull
    public final TextView giveUpView;

    @NonNull
    public final ImageView ivAnim;

    @NonNull
    public final LinearLayout llSuccessGroup;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final LinearLayout scoreLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvSuccessText;

    @NonNull
    public final TextView tvUnitTips;

    @NonNull
    public final ProgressBar pbProgress;

    protected DialogRewardGoldEggAcquireBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout clDoubleCard,
            ConstraintLayout clNormal,
            ImageView closeView,
            TextView descText,
            ImageView doubleRewardImage,
            TextView giveUpView,
            ImageView ivAnim,
            LinearLayout llSuccessGroup,
            TextView okBtn,
            TextView rewardText,
            LinearLayout scoreLayout,
            TextView titleText,
            TextView tvSuccessText,
            TextView tvUnitTips,
            ProgressBar pbProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDoubleCard = clDoubleCard;
        this.clNormal = clNormal;
        this.closeView = closeView;
        this.descText = descText;
        this.doubleRewardImage = doubleRewardImage;
        this.giveUpView = giveUpView;
        this.ivAnim = ivAnim;
        this.llSuccessGroup = llSuccessGroup;
        this.okBtn = okBtn;
        this.rewardText = rewardText;
        this.scoreLayout = scoreLayout;
        this.titleText = titleText;
        this.tvSuccessText = tvSuccessText;
        this.tvUnitTips = tvUnitTips;
        this.pbProgress = pbProgress;
    }

    @NonNull
    public static DialogRewardGoldEggAcquireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardGoldEggAcquireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRewardGoldEggAcquireBinding>inflateInternal(inflater, R.layout.dialog_reward_gold_egg_acquire, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRewardGoldEggAcquireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardGoldEggAcquireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogRewardGoldEggAcquireBinding>inflateInternal(inflater, R.layout.dialog_reward_gold_egg_acquire, null, false, component);
    }

    @NonNull
    public static DialogRewardGoldEggAcquireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardGoldEggAcquireBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRewardGoldEggAcquireBinding)bind(component, view, R.layout.dialog_reward_gold_egg_acquire);
    }
}
