/*
 * Holds typed references to the close image and the Lottie loading animation of the
 * dialog_reward_step_reward_video_loading layout, and supplies static factories. Calls without a
 * component use DataBindingUtil's default and forward to the ones that take a component. Those go
 * through ViewDataBinding by this layout id. Unlike the dialogs with a media list, no nested
 * binding is involved here.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * @apiNote 步数兑换金币视频完成 loading
 */
@SuppressWarnings("deprecation")
public abstract class DialogRewardStepRewardVideoLoadingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeView;

    @NonNull
    public final LottieAnimationView lottieLoading;

    /**
     * The subclass passes 0 for _localFieldCount because nothing is observed; both views are
     * stored as given.
     */
    protected DialogRewardStepRewardVideoLoadingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView closeView, LottieAnimationView lottieLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.lottieLoading = lottieLoading;
    }

    @NonNull
    public static DialogRewardStepRewardVideoLoadingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardStepRewardVideoLoadingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A true attachToRoot adds the view to root; false only borrows root's layout parameters,
        // and root may be null.
        return ViewDataBinding.<DialogRewardStepRewardVideoLoadingBinding>inflateInternal(inflater, R.layout.dialog_reward_step_reward_video_loading, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRewardStepRewardVideoLoadingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardStepRewardVideoLoadingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so no parent layout parameters apply.
        return ViewDataBinding.<DialogRewardStepRewardVideoLoadingBinding>inflateInternal(inflater, R.layout.dialog_reward_step_reward_video_loading, null, false, component);
    }

    @NonNull
    public static DialogRewardStepRewardVideoLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardStepRewardVideoLoadingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid because the library returns the binding class mapped to this layout
        // id.
        return (DialogRewardStepRewardVideoLoadingBinding)bind(component, view, R.layout.dialog_reward_step_reward_video_loading);
    }
}
