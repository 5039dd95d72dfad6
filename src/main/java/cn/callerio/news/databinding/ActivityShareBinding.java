package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

@SuppressWarnings("deprecation")
public abstract class ActivityShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView articlePicture;

    @NonNull
    public final TextView articleRewardText;

    @NonNull
    public final TextView articleTitle;

    @NonNull
    public final ConstraintLayout cstShareDescContainer;

    @NonNull
    public final Group guideGroup;

    @NonNull
    public final ImageView guideHand;

    @NonNull
    public final TextView guideText;

    @NonNull
    public final GridView gvShare;

    @NonNull
    public final ConstraintLayout hotShareArticleInfoLayout;

    @NonNull
    public final RoundLinearLayout llayoutShareContainer;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout shareArticleInfoLayout;

    @NonNull
    public final TextView shareRewardInfoText;

    @NonNull
    public final TextView textBottomTitle;

    @NonNull
    public final TextView tvCancel;

    protected ActivityShareBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView articlePicture,
            TextView articleRewardText,
            TextView articleTitle,
            ConstraintLayout cstShareDescContainer,
            Group guideGroup,
            ImageView guideHand,
            TextView guideText,
            GridView gvShare,
            ConstraintLayout hotShareArticleInfoLayout,
            RoundLinearLayout llayoutShareContainer,
            ConstraintLayout rootView,
            ConstraintLayout shareArticleInfoLayout,
            TextView shareRewardInfoText,
            TextView textBottomTitle,
            TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articlePicture = articlePicture;
        this.articleRewardText = articleRewardText;
        this.articleTitle = articleTitle;
        this.cstShareDescContainer = cstShareDescContainer;
        this.guideGroup = guideGroup;
        this.guideHand = guideHand;
        this.guideText = guideText;
        this.gvShare = gvShare;
        this.hotShareArticleInfoLayout = hotShareArticleInfoLayout;
        this.llayoutShareContainer = llayoutShareContainer;
        this.rootView = rootView;
        this.shareArticleInfoLayout = shareArticleInfoLayout;
        this.shareRewardInfoText = shareRewardInfoText;
        this.textBottomTitle = textBottomTitle;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
    }

    @NonNull
    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
    }
}
