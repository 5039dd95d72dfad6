package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogNewcomerShareExtractBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBottom;

    @NonNull
    public final ImageView ivExtractHalo;

    @NonNull
    public final ImageView ivExtractScore;

    @NonNull
    public final ImageView ivFirstRedpack;

    @NonNull
    public final ImageView ivFirstStep;

    @NonNull
    public final ImageView ivSecondRedpack;

    @NonNull
    public final ImageView ivSecondStep;

    @NonNull
    public final ImageView ivThirdLabel;

    @NonNull
    public final ImageView ivThirdRedpack;

    @NonNull
    public final ImageView ivThirdStep;

    @NonNull
    public final ProgressBar redpackProgress;

    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final TextView tvExtractTitle;

    @NonNull
    public final TextView tvFirstStep;

    @NonNull
    public final TextView tvSecondStep;

    @NonNull
    public final TextView tvThirdStep;

    @NonNull
    public final TextView tvTitle;

    protected DialogNewcomerShareExtractBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView btnBottom,
            ImageView ivExtractHalo,
            ImageView ivExtractScore,
            ImageView ivFirstRedpack,
            ImageView ivFirstStep,
            ImageView ivSecondRedpack,
            ImageView ivSecondStep,
            ImageView ivThirdLabel,
            ImageView ivThirdRedpack,
            ImageView ivThirdStep,
            ProgressBar redpackProgress,
            MotionLayout rootView,
            TextView tvExtractTitle,
            TextView tvFirstStep,
            TextView tvSecondStep,
            TextView tvThirdStep,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBottom = btnBottom;
        this.ivExtractHalo = ivExtractHalo;
        this.ivExtractScore = ivExtractScore;
        this.ivFirstRedpack = ivFirstRedpack;
        this.ivFirstStep = ivFirstStep;
        this.ivSecondRedpack = ivSecondRedpack;
        this.ivSecondStep = ivSecondStep;
        this.ivThirdLabel = ivThirdLabel;
        this.ivThirdRedpack = ivThirdRedpack;
        this.ivThirdStep = ivThirdStep;
        this.redpackProgress = redpackProgress;
        this.rootView = rootView;
        this.tvExtractTitle = tvExtractTitle;
        this.tvFirstStep = tvFirstStep;
        this.tvSecondStep = tvSecondStep;
        this.tvThirdStep = tvThirdStep;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogNewcomerShareExtractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerShareExtractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerShareExtractBinding>inflateInternal(inflater, R.layout.dialog_newcomer_share_extract, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewcomerShareExtractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerShareExtractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerShareExtractBinding>inflateInternal(inflater, R.layout.dialog_newcomer_share_extract, null, false, component);
    }

    @NonNull
    public static DialogNewcomerShareExtractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerShareExtractBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewcomerShareExtractBinding)bind(component, view, R.layout.dialog_newcomer_share_extract);
    }
}
