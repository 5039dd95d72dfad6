/*
 * Gives typed access to the views of the fragment_simple_webview layout through one
 * ViewDataBinding object. The static inflate methods build a new view tree from the layout
 * resource, and the bind methods attach to a view tree that already exists. Both paths go through
 * ViewDataBinding, which makes the concrete subclass and passes the views into the protected
 * constructor. One field, timedRecordLayout, is a nested TimedRecordLayoutBinding for an included
 * layout rather than a view. Its views are reached through that binding's own fields.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.DivideRelativeLayout;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.view.FrameView;
import cn.callerio.news.view.GrayImageView;

public abstract class FragmentSimpleWebviewBinding extends ViewDataBinding {

    /**
     * Each field is non-null and final. It is set once in the constructor and then stays the same
     * for the life of the binding.
     */
    @NonNull
    public final RelativeLayout articleRecordHintLayout;

    @NonNull
    public final TextView articleRecordHintText;

    @NonNull
    public final ImageView ciMain;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final FrameLayout flAdLandscapeBottom;

    @NonNull
    public final FrameLayout flAdLandscapeTop;

    @NonNull
    public final FrameLayout flAdTop;

    @NonNull
    public final FrameView fvFrame;

    /**
     * Typed as GrayImageView rather than ImageView, so callers can use that class's methods
     * without a cast.
     */
    @NonNull
    public final GrayImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivClose2;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivRefresh2;

    @NonNull
    public final FrameLayout nonVideoLayout;

    @NonNull
    public final ProgressBar redpackProgress;

    /**
     * Declared as a ProgressBar, so only ProgressBar methods are available on it without a cast.
     */
    @NonNull
    public final ProgressBar regReqCodeGifView;

    @NonNull
    public final RoundLinearLayout rlGame;

    @NonNull
    public final RoundLinearLayout rlGame2;

    @NonNull
    public final DivideRelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlYiYou;

    /**
     * This holds a separate binding object, not a View. Its views are reached through its own
     * fields, and its root view is part of this layout's tree.
     */
    @NonNull
    public final TimedRecordLayoutBinding timedRecordLayout;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final FrameLayout webviewContainer;

    /**
     * The parameters are in alphabetical order of field name. The nested TimedRecordLayoutBinding
     * is passed in like the views. _localFieldCount goes to ViewDataBinding as the number of
     * observable fields it tracks.
     */
    protected FragmentSimpleWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout articleRecordHintLayout, TextView articleRecordHintText, ImageView ciMain,
            FrameLayout flAd, FrameLayout flAdLandscapeBottom, FrameLayout flAdLandscapeTop,
            FrameLayout flAdTop, FrameView fvFrame, GrayImageView ivBack, ImageView ivClose,
            ImageView ivClose2, ImageView ivRefresh, ImageView ivRefresh2, FrameLayout nonVideoLayout,
            ProgressBar redpackProgress, ProgressBar regReqCodeGifView, RoundLinearLayout rlGame,
            RoundLinearLayout rlGame2, DivideRelativeLayout rlTitle, RelativeLayout rlYiYou,
            TimedRecordLayoutBinding timedRecordLayout, TextView tvClose, TextView tvTitle,
            View viewDivider, FrameLayout webviewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleRecordHintLayout = articleRecordHintLayout;
        this.articleRecordHintText = articleRecordHintText;
        this.ciMain = ciMain;
        this.flAd = flAd;
        this.flAdLandscapeBottom = flAdLandscapeBottom;
        this.flAdLandscapeTop = flAdLandscapeTop;
        this.flAdTop = flAdTop;
        this.fvFrame = fvFrame;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivClose2 = ivClose2;
        this.ivRefresh = ivRefresh;
        this.ivRefresh2 = ivRefresh2;
        this.nonVideoLayout = nonVideoLayout;
        this.redpackProgress = redpackProgress;
        this.regReqCodeGifView = regReqCodeGifView;
        this.rlGame = rlGame;
        this.rlGame2 = rlGame2;
        this.rlTitle = rlTitle;
        this.rlYiYou = rlYiYou;
        this.timedRecordLayout = timedRecordLayout;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
        this.webviewContainer = webviewContainer;
    }

    /**
     * This is the normal entry point. It forwards to the four-argument form with the default
     * binding component.
     */
    @NonNull
    public static FragmentSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because it takes an explicit binding component. Prefer the three-argument form.
     */
    @Deprecated
    @NonNull
    public static FragmentSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed, so the binding built here always matches
        // fragment_simple_webview, including its nested included-layout binding.
        return ViewDataBinding.<FragmentSimpleWebviewBinding>inflateInternal(inflater, R.layout.fragment_simple_webview, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. The root comes back detached and without layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false for the parent. The caller must attach the returned root view
        // itself.
        return ViewDataBinding.<FragmentSimpleWebviewBinding>inflateInternal(inflater, R.layout.fragment_simple_webview, null, false, component);
    }

    /**
     * For a view tree that was already inflated from fragment_simple_webview. It uses the default
     * component.
     */
    public static FragmentSimpleWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSimpleWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for the layout id, and the cast narrows
        // it to this type.
        return (FragmentSimpleWebviewBinding)bind(component, view, R.layout.fragment_simple_webview);
    }
}
