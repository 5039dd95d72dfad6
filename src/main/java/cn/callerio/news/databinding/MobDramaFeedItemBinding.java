/*
 * Holds typed references to every id-bearing view in the mob_drama_feed_item layout, plus static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Both factory paths go through the ViewDataBinding base class, which creates the instance; the
 * instance's constructor fills these final fields once. The binding declares no data variables, so
 * callers set texts, images and visibility on the fields themselves. Each overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The class is abstract: instances come only from the static inflate and bind methods below, which
 * return the concrete binding the base class builds for this layout.
 */
@SuppressWarnings("unchecked")
public abstract class MobDramaFeedItemBinding extends ViewDataBinding {

    /**
     * Each public field below is final and set once in the constructor, so it refers to the same
     * view instance for the life of the binding.
     */
    public final AppCompatTextView materialAppName;

    public final AppCompatTextView materialArgument;

    public final FrameLayout materialContainer;

    public final AppCompatImageView materialDelete;

    public final AppCompatTextView materialDesc;

    public final ConstraintLayout materialDisplay;

    public final AppCompatTextView materialDownloadAction;

    /**
     * The materialDownload* and materialInfo* groups have the same shape: an action container, an
     * award container with amount text, icon, Lottie shadow and action text, and an action label.
     */
    public final ConstraintLayout materialDownloadActionView;

    public final ConstraintLayout materialDownloadAward;

    /**
     * The shadow views are LottieAnimationView rather than image views, so they accept the Lottie
     * library's animation calls.
     */
    public final LottieAnimationView materialDownloadAwardActionShadow;

    public final AppCompatTextView materialDownloadAwardActionText;

    public final AppCompatTextView materialDownloadAwardAmount;

    public final AppCompatImageView materialDownloadAwardIcon;

    public final ConstraintLayout materialDownloadInfo;

    public final AppCompatTextView materialFlag;

    public final ConstraintLayout materialInfo;

    public final AppCompatTextView materialInfoAction;

    public final ConstraintLayout materialInfoActionView;

    public final ConstraintLayout materialInfoAward;

    public final LottieAnimationView materialInfoAwardActionShadow;

    public final AppCompatTextView materialInfoAwardActionText;

    public final AppCompatTextView materialInfoAwardAmount;

    public final AppCompatImageView materialInfoAwardIcon;

    public final AppCompatImageView materialMarketingWidget;

    public final AppCompatTextView materialPermission;

    public final AppCompatImageView materialPicture;

    public final AppCompatImageView materialPlatform;

    public final AppCompatTextView materialPublisher;

    public final ConstraintLayout materialRoot;

    public final AppCompatTextView materialTitle;

    public final AppCompatTextView materialVersion;

    public final FrameLayout materialVideo;

    public final AppCompatImageView materialVideoPlay;

    /**
     * mediaContainer receives slot 0 of the subclass's lookup array, which holds the layout's root
     * view.
     */
    public final ConstraintLayout mediaContainer;

    public final FrameLayout templateContainer;

    /**
     * Parameters must stay in this order, because the subclass passes its looked-up views by
     * position. Reordering two parameters of the same type would still compile but would wire the
     * wrong views. The subclass passes 0 for _localFieldCount, so the base class tracks no
     * observable fields.
     */
    protected MobDramaFeedItemBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView materialAppName,
            AppCompatTextView materialArgument, FrameLayout materialContainer,
            AppCompatImageView materialDelete,
            AppCompatTextView materialDesc, ConstraintLayout materialDisplay,
            AppCompatTextView materialDownloadAction,
            ConstraintLayout materialDownloadActionView, ConstraintLayout materialDownloadAward,
            LottieAnimationView materialDownloadAwardActionShadow,
            AppCompatTextView materialDownloadAwardActionText,
            AppCompatTextView materialDownloadAwardAmount,
            AppCompatImageView materialDownloadAwardIcon,
            ConstraintLayout materialDownloadInfo, AppCompatTextView materialFlag,
            ConstraintLayout materialInfo,
            AppCompatTextView materialInfoAction, ConstraintLayout materialInfoActionView,
            ConstraintLayout materialInfoAward,
            LottieAnimationView materialInfoAwardActionShadow,
            AppCompatTextView materialInfoAwardActionText,
            AppCompatTextView materialInfoAwardAmount, AppCompatImageView materialInfoAwardIcon,
            AppCompatImageView materialMarketingWidget,
            AppCompatTextView materialPermission, AppCompatImageView materialPicture,
            AppCompatImageView materialPlatform,
            AppCompatTextView materialPublisher, ConstraintLayout materialRoot,
            AppCompatTextView materialTitle,
            AppCompatTextView materialVersion, FrameLayout materialVideo,
            AppCompatImageView materialVideoPlay,
            ConstraintLayout mediaContainer, FrameLayout templateContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialAppName = materialAppName;
        this.materialArgument = materialArgument;
        this.materialContainer = materialContainer;
        this.materialDelete = materialDelete;
        this.materialDesc = materialDesc;
        this.materialDisplay = materialDisplay;
        this.materialDownloadAction = materialDownloadAction;
        this.materialDownloadActionView = materialDownloadActionView;
        this.materialDownloadAward = materialDownloadAward;
        this.materialDownloadAwardActionShadow = materialDownloadAwardActionShadow;
        this.materialDownloadAwardActionText = materialDownloadAwardActionText;
        this.materialDownloadAwardAmount = materialDownloadAwardAmount;
        this.materialDownloadAwardIcon = materialDownloadAwardIcon;
        this.materialDownloadInfo = materialDownloadInfo;
        this.materialFlag = materialFlag;
        this.materialInfo = materialInfo;
        this.materialInfoAction = materialInfoAction;
        this.materialInfoActionView = materialInfoActionView;
        this.materialInfoAward = materialInfoAward;
        this.materialInfoAwardActionShadow = materialInfoAwardActionShadow;
        this.materialInfoAwardActionText = materialInfoAwardActionText;
        this.materialInfoAwardAmount = materialInfoAwardAmount;
        this.materialInfoAwardIcon = materialInfoAwardIcon;
        this.materialMarketingWidget = materialMarketingWidget;
        this.materialPermission = materialPermission;
        this.materialPicture = materialPicture;
        this.materialPlatform = materialPlatform;
        this.materialPublisher = materialPublisher;
        this.materialRoot = materialRoot;
        this.materialTitle = materialTitle;
        this.materialVersion = materialVersion;
        this.materialVideo = materialVideo;
        this.materialVideoPlay = materialVideoPlay;
        this.mediaContainer = mediaContainer;
        this.templateContainer = templateContainer;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
     * supplies layout parameters, which is the usual choice inside a RecyclerView adapter.
     */
    public static MobDramaFeedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to the base class with the layout id; with the default component the
     * result matches the three-argument overload.
     */
    @Deprecated
    public static MobDramaFeedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<MobDramaFeedItemBinding>inflateInternal(inflater, R.layout.mob_drama_feed_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters and is not
     * attached anywhere.
     */
    public static MobDramaFeedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobDramaFeedItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<MobDramaFeedItemBinding>inflateInternal(inflater, R.layout.mob_drama_feed_item, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating a new one; the view is expected to be the root
     * of a mob_drama_feed_item tree.
     */
    public static MobDramaFeedItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobDramaFeedItemBinding bind(View view, Object component) {
        // The cast is needed because the base bind returns the general ViewDataBinding type.
        return (MobDramaFeedItemBinding)bind(component, view, R.layout.mob_drama_feed_item);
    }
}
