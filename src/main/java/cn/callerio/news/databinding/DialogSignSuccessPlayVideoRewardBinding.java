/*
 * Gives typed access to the ten views of the dialog_sign_success_play_video_reward layout, among
 * them the TextViews continueBtn and giveUpView, the image closeView and the TickerView
 * rewardMoneyText, and offers static factories. The overloads without a component pass
 * DataBindingUtil's default to the fuller ones. Those inflate or bind through ViewDataBinding by
 * this layout id and return the subclass that fills these fields. No nested binding is declared,
 * so every field is a plain view.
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

import com.robinhood.ticker.TickerView;

/**
 * @apiNote 签到多倍激励视频
 */
@SuppressWarnings("deprecation")
public abstract class DialogSignSuccessPlayVideoRewardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRewardDoubleContainer;

    @NonNull
    public final RelativeLayout clRewardDoubleInfo;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView continueBtn;

    @NonNull
    public final TextView dialogDesc;

    @NonNull
    public final ConstraintLayout dialogTitleLayout;

    @NonNull
    public final TextView giveUpView;

    /**
     * The only field typed as a TickerView rather than a platform or AndroidX widget.
     */
    @NonNull
    public final TickerView rewardMoneyText;

    @NonNull
    public final TextView textMoenyAdd;

    @NonNull
    public final TextView tvUnit;

    /**
     * _localFieldCount is supplied by the subclass; the ten view arguments are stored in the order
     * the fields are declared.
     */
    protected DialogSignSuccessPlayVideoRewardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clRewardDoubleContainer,
            RelativeLayout clRewardDoubleInfo, ImageView closeView, TextView continueBtn,
            TextView dialogDesc, ConstraintLayout dialogTitleLayout, TextView giveUpView,
            TickerView rewardMoneyText, TextView textMoenyAdd, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRewardDoubleContainer = clRewardDoubleContainer;
        this.clRewardDoubleInfo = clRewardDoubleInfo;
        this.closeView = closeView;
        this.continueBtn = continueBtn;
        this.dialogDesc = dialogDesc;
        this.dialogTitleLayout = dialogTitleLayout;
        this.giveUpView = giveUpView;
        this.rewardMoneyText = rewardMoneyText;
        this.textMoenyAdd = textMoenyAdd;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static DialogSignSuccessPlayVideoRewardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSignSuccessPlayVideoRewardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A true attachToRoot puts the view under root; false uses root, which may be null, only
        // for layout parameters.
        return ViewDataBinding.<DialogSignSuccessPlayVideoRewardBinding>inflateInternal(inflater, R.layout.dialog_sign_success_play_video_reward, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSignSuccessPlayVideoRewardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSignSuccessPlayVideoRewardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view is inflated detached.
        return ViewDataBinding.<DialogSignSuccessPlayVideoRewardBinding>inflateInternal(inflater, R.layout.dialog_sign_success_play_video_reward, null, false, component);
    }

    @NonNull
    public static DialogSignSuccessPlayVideoRewardBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSignSuccessPlayVideoRewardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The downcast relies on the library returning the binding class mapped to this layout id.
        return (DialogSignSuccessPlayVideoRewardBinding)bind(component, view, R.layout.dialog_sign_success_play_video_reward);
    }
}
