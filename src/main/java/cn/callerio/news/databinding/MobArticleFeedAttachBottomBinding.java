/*
 * Gives typed, non-null access to the views of the mob_article_feed_attach_bottom layout, so
 * callers read fields instead of looking views up by id. An instance is obtained through a static
 * inflate method, which builds a new view tree from the layout, or through bind, which wraps a
 * tree already inflated from it. In both paths the concrete subclass collects the views and hands
 * them to the protected constructor, which stores each in a final field. The fields are set once
 * and never reassigned, so a caller may keep references to them for the binding's lifetime.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Callers declare this abstract type. The concrete subclass in the same package creates the
 * instances and supplies the views through the protected constructor.
 */
public abstract class MobArticleFeedAttachBottomBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView materialAppName;
    @NonNull
    public final AppCompatTextView materialArgument;
    @NonNull
    public final FrameLayout materialContainer;
    @NonNull
    public final AppCompatImageView materialDelete;
    @NonNull
    public final AppCompatTextView materialDesc;
    @NonNull
    public final ConstraintLayout materialDisplay;
    @NonNull
    public final AppCompatTextView materialDownloadAction;
    @NonNull
    public final ConstraintLayout materialDownloadActionView;
    @NonNull
    public final ConstraintLayout materialDownloadAward;
    /**
     * A Lottie animation view rather than an image view, so it shows an animation instead of a
     * static drawable. materialInfoAwardActionShadow has the same type.
     */
    @NonNull
    public final LottieAnimationView materialDownloadAwardActionShadow;
    @NonNull
    public final AppCompatTextView materialDownloadAwardActionText;
    @NonNull
    public final AppCompatTextView materialDownloadAwardAmount;
    @NonNull
    public final AppCompatImageView materialDownloadAwardIcon;
    @NonNull
    public final ConstraintLayout materialDownloadInfo;
    @NonNull
    public final AppCompatTextView materialFunctionDesc;
    @NonNull
    public final ConstraintLayout materialInfo;
    @NonNull
    public final AppCompatTextView materialInfoAction;
    @NonNull
    public final ConstraintLayout materialInfoActionView;
    @NonNull
    public final ConstraintLayout materialInfoAward;
    @NonNull
    public final LottieAnimationView materialInfoAwardActionShadow;
    @NonNull
    public final AppCompatTextView materialInfoAwardActionText;
    @NonNull
    public final AppCompatTextView materialInfoAwardAmount;
    @NonNull
    public final AppCompatImageView materialInfoAwardIcon;
    @NonNull
    public final AppCompatImageView materialMarketingWidget;
    @NonNull
    public final AppCompatTextView materialPermission;
    @NonNull
    public final AppCompatImageView materialPicture;
    @NonNull
    public final AppCompatImageView materialPlatform;
    @NonNull
    public final RelativeLayout materialPlatformContainer;
    @NonNull
    public final AppCompatTextView materialPreferential;
    @NonNull
    public final AppCompatTextView materialPublisher;
    @NonNull
    public final ConstraintLayout materialRoot;
    @NonNull
    public final ConstraintLayout materialShoppingAward;
    @NonNull
    public final AppCompatImageView materialShoppingAwardIcon;
    @NonNull
    public final AppCompatTextView materialShoppingAwardPrompt;
    @NonNull
    public final AppCompatTextView materialTitle;
    @NonNull
    public final AppCompatTextView materialVersion;
    @NonNull
    public final FrameLayout materialVideo;
    @NonNull
    public final AppCompatImageView materialVideoPlay;
    /**
     * Filled from slot 0 of the view array, the slot reserved for the layout root. Slot 0 has no
     * entry in the subclass's id map, because the root is found by its tag rather than by its id.
     */
    @NonNull
    public final RoundConstraintLayout mediaContainer;
    @NonNull
    public final ImageView templateClose;
    /**
     * A ConstraintLayout here, while the field of the same name in
     * MobDramaDetailStickTopItemBinding is a FrameLayout, so code shared by both layouts cannot
     * treat the two fields as one type.
     */
    @NonNull
    public final ConstraintLayout templateContainer;
    @NonNull
    public final FrameLayout templateResult;
    @NonNull
    public final AppCompatTextView templateTitle;

    /**
     * Parameters come in alphabetical field order, not layout order, and a subclass must pass each
     * view in exactly this position. Many neighbouring parameters share a type, so a swapped
     * argument compiles yet wires the wrong view.
     */
    protected MobArticleFeedAttachBottomBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, AppCompatTextView materialAppName,
                                                AppCompatTextView materialArgument,
                                                FrameLayout materialContainer,
                                                AppCompatImageView materialDelete,
                                                AppCompatTextView materialDesc,
                                                ConstraintLayout materialDisplay,
                                                AppCompatTextView materialDownloadAction,
                                                ConstraintLayout materialDownloadActionView,
                                                ConstraintLayout materialDownloadAward,
                                                LottieAnimationView materialDownloadAwardActionShadow,
                                                AppCompatTextView materialDownloadAwardActionText,
                                                AppCompatTextView materialDownloadAwardAmount,
                                                AppCompatImageView materialDownloadAwardIcon,
                                                ConstraintLayout materialDownloadInfo,
                                                AppCompatTextView materialFunctionDesc,
                                                ConstraintLayout materialInfo,
                                                AppCompatTextView materialInfoAction,
                                                ConstraintLayout materialInfoActionView,
                                                ConstraintLayout materialInfoAward,
                                                LottieAnimationView materialInfoAwardActionShadow,
                                                AppCompatTextView materialInfoAwardActionText,
                                                AppCompatTextView materialInfoAwardAmount,
                                                AppCompatImageView materialInfoAwardIcon,
                                                AppCompatImageView materialMarketingWidget,
                                                AppCompatTextView materialPermission,
                                                AppCompatImageView materialPicture,
                                                AppCompatImageView materialPlatform,
                                                RelativeLayout materialPlatformContainer,
                                                AppCompatTextView materialPreferential,
                                                AppCompatTextView materialPublisher,
                                                ConstraintLayout materialRoot,
                                                ConstraintLayout materialShoppingAward,
                                                AppCompatImageView materialShoppingAwardIcon,
                                                AppCompatTextView materialShoppingAwardPrompt,
                                                AppCompatTextView materialTitle,
                                                AppCompatTextView materialVersion,
                                                FrameLayout materialVideo,
                                                AppCompatImageView materialVideoPlay,
                                                RoundConstraintLayout mediaContainer,
                                                ImageView templateClose,
                                                ConstraintLayout templateContainer,
                                                FrameLayout templateResult,
                                                AppCompatTextView templateTitle) {
        // The base class keeps the root view and the count of observable fields. The view fields
        // are assigned after it returns and do not change afterwards.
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
        this.materialFunctionDesc = materialFunctionDesc;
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
        this.materialPlatformContainer = materialPlatformContainer;
        this.materialPreferential = materialPreferential;
        this.materialPublisher = materialPublisher;
        this.materialRoot = materialRoot;
        this.materialShoppingAward = materialShoppingAward;
        this.materialShoppingAwardIcon = materialShoppingAwardIcon;
        this.materialShoppingAwardPrompt = materialShoppingAwardPrompt;
        this.materialTitle = materialTitle;
        this.materialVersion = materialVersion;
        this.materialVideo = materialVideo;
        this.materialVideoPlay = materialVideoPlay;
        this.mediaContainer = mediaContainer;
        this.templateClose = templateClose;
        this.templateContainer = templateContainer;
        this.templateResult = templateResult;
        this.templateTitle = templateTitle;
    }

    /**
     * Inflates a new tree using the default component from DataBindingUtil. As with
     * LayoutInflater.inflate, root supplies the layout parameters and attachToRoot decides whether
     * the new tree is added to it.
     */
    @NonNull
    public static MobArticleFeedAttachBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly; the three-argument overload above delegates here with the
     * default component.
     */
    @NonNull
    @Deprecated
    public static MobArticleFeedAttachBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The explicit
        // type argument fixes the return type, so no cast is needed.
        return ViewDataBinding.<MobArticleFeedAttachBottomBinding>inflateInternal(inflater, R.layout.mob_article_feed_attach_bottom, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root gets no layout parameters from a container and is
     * attached nowhere; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static MobArticleFeedAttachBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MobArticleFeedAttachBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // The null parent and false are fixed here, which keeps this overload parentless like the
        // one that delegates to it.
        return ViewDataBinding.<MobArticleFeedAttachBottomBinding>inflateInternal(inflater, R.layout.mob_article_feed_attach_bottom, null, false, component);
    }

    /**
     * Wraps a view already inflated from mob_article_feed_attach_bottom instead of creating one,
     * using the default component.
     */
    public static MobArticleFeedAttachBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobArticleFeedAttachBottomBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The lookup is keyed by R.layout.mob_article_feed_attach_bottom, so the view passed in
        // must come from that layout for the cast to this type to hold.
        return (MobArticleFeedAttachBottomBinding)bind(component, view, R.layout.mob_article_feed_attach_bottom);
    }
}
