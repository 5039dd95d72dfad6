/*
 * Gives typed, non-null access to the views of the mob_drama_detail_stick_top_item layout. The
 * static inflate methods create a new tree from the layout, and bind wraps a tree already inflated
 * from it. In both cases the concrete subclass gathers the views and passes them to the protected
 * constructor, which stores each in a final field. The overloads without a component argument use
 * the default component from DataBindingUtil and delegate to the deprecated ones.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;

/**
 * Callers declare this abstract type. The concrete subclass in this package builds the instances
 * and supplies every view.
 */
public abstract class MobDramaDetailStickTopItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout materialContainer;
    @NonNull
    public final AppCompatImageView materialDelete;
    @NonNull
    public final ConstraintLayout materialDisplay;
    @NonNull
    public final AppCompatTextView materialFlag;
    @NonNull
    public final AppCompatImageView materialMarketingWidget;
    @NonNull
    public final AppCompatTextView materialNormalAction;
    @NonNull
    public final AppCompatImageView materialPicture;
    @NonNull
    public final AppCompatImageView materialPlatform;
    @NonNull
    public final ConstraintLayout materialPlatformInfo;
    @NonNull
    public final AppCompatTextView materialPlatformName;
    @NonNull
    public final ConstraintLayout materialRoot;
    @NonNull
    public final AppCompatTextView materialTitle;
    @NonNull
    public final FrameLayout materialVideo;
    @NonNull
    public final AppCompatImageView materialVideoPlay;
    /**
     * Filled from slot 0, the slot the subclass reserves for the layout root, which is found by
     * its tag rather than by its id.
     */
    @NonNull
    public final RoundConstraintLayout mediaContainer;
    /**
     * A FrameLayout here, unlike the ConstraintLayout of the same name in
     * MobArticleFeedAttachBottomBinding.
     */
    @NonNull
    public final FrameLayout templateContainer;

    /**
     * Views must arrive in this alphabetical order. Several neighbouring parameters share a type,
     * so a misplaced argument compiles but wires the wrong view.
     */
    protected MobDramaDetailStickTopItemBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount,
                                                FrameLayout materialContainer,
                                                AppCompatImageView materialDelete,
                                                ConstraintLayout materialDisplay,
                                                AppCompatTextView materialFlag,
                                                AppCompatImageView materialMarketingWidget,
                                                AppCompatTextView materialNormalAction,
                                                AppCompatImageView materialPicture,
                                                AppCompatImageView materialPlatform,
                                                ConstraintLayout materialPlatformInfo,
                                                AppCompatTextView materialPlatformName,
                                                ConstraintLayout materialRoot,
                                                AppCompatTextView materialTitle,
                                                FrameLayout materialVideo,
                                                AppCompatImageView materialVideoPlay,
                                                RoundConstraintLayout mediaContainer,
                                                FrameLayout templateContainer) {
        // The base class keeps the root and the field count; the view fields are assigned
        // afterwards and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.materialContainer = materialContainer;
        this.materialDelete = materialDelete;
        this.materialDisplay = materialDisplay;
        this.materialFlag = materialFlag;
        this.materialMarketingWidget = materialMarketingWidget;
        this.materialNormalAction = materialNormalAction;
        this.materialPicture = materialPicture;
        this.materialPlatform = materialPlatform;
        this.materialPlatformInfo = materialPlatformInfo;
        this.materialPlatformName = materialPlatformName;
        this.materialRoot = materialRoot;
        this.materialTitle = materialTitle;
        this.materialVideo = materialVideo;
        this.materialVideoPlay = materialVideoPlay;
        this.mediaContainer = mediaContainer;
        this.templateContainer = templateContainer;
    }

    /**
     * As with LayoutInflater.inflate, root supplies the layout parameters and attachToRoot decides
     * whether the new tree is added to it.
     */
    @NonNull
    public static MobDramaDetailStickTopItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MobDramaDetailStickTopItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        // Inflates mob_drama_detail_stick_top_item. The explicit type argument makes the result
        // this binding type without a cast.
        return ViewDataBinding.<MobDramaDetailStickTopItemBinding>inflateInternal(inflater, R.layout.mob_drama_detail_stick_top_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
     */
    @NonNull
    public static MobDramaDetailStickTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MobDramaDetailStickTopItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // The null parent and false are fixed here, which keeps this overload parentless.
        return ViewDataBinding.<MobDramaDetailStickTopItemBinding>inflateInternal(inflater, R.layout.mob_drama_detail_stick_top_item, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of creating a new one.
     */
    public static MobDramaDetailStickTopItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobDramaDetailStickTopItemBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The lookup is keyed by this layout id, so the view must come from
        // mob_drama_detail_stick_top_item for the cast to hold.
        return (MobDramaDetailStickTopItemBinding)bind(component, view, R.layout.mob_drama_detail_stick_top_item);
    }
}
