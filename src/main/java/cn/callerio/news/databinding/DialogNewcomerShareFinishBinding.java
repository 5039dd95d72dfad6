package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogNewcomerShareFinishBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNegative;

    @NonNull
    public final TextView btnPositive;

    @NonNull
    public final ImageView ivFirstStep;

    @NonNull
    public final ImageView ivHaloFirst;

    @NonNull
    public final ImageView ivHaloSecond;

    @NonNull
    public final ImageView ivRedpackFirst;

    @NonNull
    public final ImageView ivRedpackSecond;

    @NonNull
    public final ImageView ivSecondStep;

    @NonNull
    public final ProgressBar redpackProgress;

    @NonNull
    public final TextView tvFirstStep;

    @NonNull
    public final TextView tvSecondStep;

    @NonNull
    public final TextView tvTitle;

    protected DialogNewcomerShareFinishBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView btnNegative,
            TextView btnPositive,
            ImageView ivFirstStep,
            ImageView ivHaloFirst,
            ImageView ivHaloSecond,
            ImageView ivRedpackFirst,
            ImageView ivRedpackSecond,
            ImageView ivSecondStep,
            ProgressBar redpackProgress,
            TextView tvFirstStep,
            TextView tvSecondStep,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivFirstStep = ivFirstStep;
        this.ivHaloFirst = ivHaloFirst;
        this.ivHaloSecond = ivHaloSecond;
        this.ivRedpackFirst = ivRedpackFirst;
        this.ivRedpackSecond = ivRedpackSecond;
        this.ivSecondStep = ivSecondStep;
        this.redpackProgress = redpackProgress;
        this.tvFirstStep = tvFirstStep;
        this.tvSecondStep = tvSecondStep;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogNewcomerShareFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerShareFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerShareFinishBinding>inflateInternal(inflater, R.layout.dialog_newcomer_share_finish, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewcomerShareFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerShareFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerShareFinishBinding>inflateInternal(inflater, R.layout.dialog_newcomer_share_finish, null, false, component);
    }

    @NonNull
    public static DialogNewcomerShareFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerShareFinishBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewcomerShareFinishBinding)bind(component, view, R.layout.dialog_newcomer_share_finish);
    }
}
