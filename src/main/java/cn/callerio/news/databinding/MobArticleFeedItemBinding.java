package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.CustomClockPacketProgressBar;

@SuppressWarnings("deprecation")
public abstract class MobArticleFeedItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView materialAppName;

    @NonNull
    public final View materialArgument;

    @NonNull
    public final FrameLayout materialContainer;

    @NonNull
    public final View materialDelete;

    @NonNull
    public final TextView materialDesc;

    @NonNull
    public final TextView materialDownloadAction;

    @NonNull
    public final View materialDownloadAward;

    @NonNull
    public final TextView materialDownloadAwardActionText;

    @NonNull
    public final TextView materialDownloadAwardAmount;

    @NonNull
    public final LinearLayout materialDownloadInfo;

    @NonNull
    public final LinearLayout materialInfo;

    @NonNull
    public final TextView materialInfoAction;

    @NonNull
    public final View materialInfoActionView;

    @NonNull
    public final View materialInfoAward;

    @NonNull
    public final TextView materialInfoAwardActionText;

    @NonNull
    public final TextView materialInfoAwardAmount;

    @NonNull
    public final ImageView materialMarketingWidget;

    @NonNull
    public final View materialPermission;

    @NonNull
    public final ImageView materialPicture;

    @NonNull
    public final ImageView materialPlatform;

    @NonNull
    public final FrameLayout materialPlatformContainer;

    @NonNull
    public final TextView materialPreferential;

    @NonNull
    public final TextView materialPublisher;

    @NonNull
    public final ConstraintLayout materialRoot;

    @NonNull
    public final LinearLayout materialShoppingAward;

    @NonNull
    public final TextView materialShoppingAwardPrompt;

    @NonNull
    public final TextView materialTitle;

    @NonNull
    public final TextView materialVersion;

    @NonNull
    public final FrameLayout materialVideo;

    @NonNull
    public final View materialVideoPlay;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final FrameLayout mobMediaContainer;

    @NonNull
    public final TextView showMobButton;

    @NonNull
    public final CustomClockPacketProgressBar taskProgress;

    @NonNull
    public final FrameLayout templateContainer;

    protected MobArticleFeedItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivBack,
            TextView materialAppName,
            View materialArgument,
            FrameLayout materialContainer,
            View materialDelete,
            TextView materialDesc,
            TextView materialDownloadAction,
            View materialDownloadAward,
            TextView materialDownloadAwardActionText,
            TextView materialDownloadAwardAmount,
            LinearLayout materialDownloadInfo,
            LinearLayout materialInfo,
            TextView materialInfoAction,
            View materialInfoActionView,
            View materialInfoAward,
            TextView materialInfoAwardActionText,
            TextView materialInfoAwardAmount,
            ImageView materialMarketingWidget,
            View materialPermission,
            ImageView materialPicture,
            ImageView materialPlatform,
            FrameLayout materialPlatformContainer,
            TextView materialPreferential,
            TextView materialPublisher,
            ConstraintLayout materialRoot,
            LinearLayout materialShoppingAward,
            TextView materialShoppingAwardPrompt,
            TextView materialTitle,
            TextView materialVersion,
            FrameLayout materialVideo,
            View materialVideoPlay,
            FrameLayout mediaContainer,
            FrameLayout mobMediaContainer,
            TextView showMobButton,
            CustomClockPacketProgressBar taskProgress,
            FrameLayout templateContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.materialAppName = materialAppName;
        this.materialArgument = materialArgument;
        this.materialContainer = materialContainer;
        this.materialDelete = materialDelete;
        this.materialDesc = materialDesc;
        this.materialDownloadAction = materialDownloadAction;
        this.materialDownloadAward = materialDownloadAward;
        this.materialDownloadAwardActionText = materialDownloadAwardActionText;
        this.materialDownloadAwardAmount = materialDownloadAwardAmount;
        this.materialDownloadInfo = materialDownloadInfo;
        this.materialInfo = materialInfo;
        this.materialInfoAction = materialInfoAction;
        this.materialInfoActionView = materialInfoActionView;
        this.materialInfoAward = materialInfoAward;
        this.materialInfoAwardActionText = materialInfoAwardActionText;
        this.materialInfoAwardAmount = materialInfoAwardAmount;
        this.materialMarketingWidget = materialMarketingWidget;
        this.materialPermission = materialPermission;
        this.materialPicture = materialPicture;
        this.materialPlatform = materialPlatform;
        this.materialPlatformContainer = materialPlatformContainer;
        this.materialPreferential = materialPreferential;
        this.materialPublisher = materialPublisher;
        this.materialRoot = materialRoot;
        this.materialShoppingAward = materialShoppingAward;
        this.materialShoppingAwardPrompt = materialShoppingAwardPrompt;
        this.materialTitle = materialTitle;
        this.materialVersion = materialVersion;
        this.materialVideo = materialVideo;
        this.materialVideoPlay = materialVideoPlay;
        this.mediaContainer = mediaContainer;
        this.mobMediaContainer = mobMediaContainer;
        this.showMobButton = showMobButton;
        this.taskProgress = taskProgress;
        this.templateContainer = templateContainer;
    }

    @NonNull
    public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MobArticleFeedItemBinding>inflateInternal(inflater, R.layout.mob_article_feed_item, root, attachToRoot, component);
    }

    @NonNull
    public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MobArticleFeedItemBinding>inflateInternal(inflater, R.layout.mob_article_feed_item, null, false, component);
    }

    @NonNull
    public static MobArticleFeedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobArticleFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MobArticleFeedItemBinding)bind(component, view, R.layout.mob_article_feed_item);
    }
}
