package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogShareSuccessBinding extends ViewDataBinding {
    @NonNull
    public final View TextBottomShadow;

    @NonNull
    public final GridView gvShare;

    @NonNull
    public final ImageView imgTwo;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView rewardTitleText;

    @NonNull
    public final TextView shareRewardInfoText;

    @NonNull
    public final ImageView shareSuccessHandGif;

    @NonNull
    public final ImageView shareSuccessHandLast;

    @NonNull
    public final ConstraintLayout shareSuccessType2;

    @NonNull
    public final TextView textBtn;

    @NonNull
    public final TextView tvCancel;

    protected DialogShareSuccessBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View TextBottomShadow,
            GridView gvShare,
            ImageView imgTwo,
            ProgressBar progress,
            TextView rewardTitleText,
            TextView shareRewardInfoText,
            ImageView shareSuccessHandGif,
            ImageView shareSuccessHandLast,
            ConstraintLayout shareSuccessType2,
            TextView textBtn,
            TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TextBottomShadow = TextBottomShadow;
        this.gvShare = gvShare;
        this.imgTwo = imgTwo;
        this.progress = progress;
        this.rewardTitleText = rewardTitleText;
        this.shareRewardInfoText = shareRewardInfoText;
        this.shareSuccessHandGif = shareSuccessHandGif;
        this.shareSuccessHandLast = shareSuccessHandLast;
        this.shareSuccessType2 = shareSuccessType2;
        this.textBtn = textBtn;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogShareSuccessBinding>inflateInternal(inflater, R.layout.dialog_share_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShareSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogShareSuccessBinding>inflateInternal(inflater, R.layout.dialog_share_success, null, false, component);
    }

    @NonNull
    public static DialogShareSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogShareSuccessBinding)bind(component, view, R.layout.dialog_share_success);
    }
}
