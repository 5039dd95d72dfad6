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
public abstract class DialogNewcomerShareGuideV2Binding extends ViewDataBinding {
    @NonNull
    public final TextView btnNegative;

    @NonNull
    public final TextView btnPositive;

    @NonNull
    public final ImageView ivHaloFirst;

    @NonNull
    public final ImageView ivHaloSecond;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final ImageView ivRedpackFirst;

    @NonNull
    public final ImageView ivRedpackSecond;

    @NonNull
    public final TextView tvTitle;

    protected DialogNewcomerShareGuideV2Binding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView btnNegative,
            TextView btnPositive,
            ImageView ivHaloFirst,
            ImageView ivHaloSecond,
            ImageView ivLabel,
            ImageView ivRedpackFirst,
            ImageView ivRedpackSecond,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivHaloFirst = ivHaloFirst;
        this.ivHaloSecond = ivHaloSecond;
        this.ivLabel = ivLabel;
        this.ivRedpackFirst = ivRedpackFirst;
        this.ivRedpackSecond = ivRedpackSecond;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogNewcomerShareGuideV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerShareGuideV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerShareGuideV2Binding>inflateInternal(inflater, R.layout.dialog_newcomer_share_guide_v2, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewcomerShareGuideV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerShareGuideV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerShareGuideV2Binding>inflateInternal(inflater, R.layout.dialog_newcomer_share_guide_v2, null, false, component);
    }

    @NonNull
    public static DialogNewcomerShareGuideV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerShareGuideV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewcomerShareGuideV2Binding)bind(component, view, R.layout.dialog_newcomer_share_guide_v2);
    }
}
