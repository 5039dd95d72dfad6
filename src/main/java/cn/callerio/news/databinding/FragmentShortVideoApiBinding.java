/*
 * Gives typed access to the twenty views of the fragment_short_video_api layout through one
 * ViewDataBinding object. The static inflate methods build a new view tree from the layout
 * resource, and the bind methods attach to a view tree that already exists. Both paths reach
 * ViewDataBinding, which makes the concrete subclass and passes the views into the protected
 * constructor. After that each public field holds a fixed view reference. Several fields use
 * app-specific view classes, so callers can use their own methods without a cast. The class
 * declares no layout variables.
 */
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView;
import cn.callerio.news.ui.shortvideo2.view.ShortVideoApiBoxView;

public abstract class FragmentShortVideoApiBinding extends ViewDataBinding {

    /**
     * Each field is non-null and final. It is assigned exactly once in the constructor, so its
     * value stays the same for the life of the binding.
     */
    @NonNull
    public final FrameLayout boxGroup;

    @NonNull
    public final ConstraintLayout coverGroup;

    @NonNull
    public final ImageView imgShortVideoCoin;

    @NonNull
    public final ImageView imgShortVideoRed;

    @NonNull
    public final ImageView littleVideoBack;

    @NonNull
    public final LinearLayout llayoutLoginHint;

    @NonNull
    public final TextView redPackNum;

    @NonNull
    public final ShortVideoRewardView rewardView;

    @NonNull
    public final MagicIndicator rlTabLayout;

    @NonNull
    public final ConstraintLayout surpriseRedPacket;

    @NonNull
    public final AppCompatImageView surpriseRedPacketOpen;

    @NonNull
    public final AppCompatTextView surpriseRedPacketPrompt;

    @NonNull
    public final AppCompatTextView surpriseRedPacketTitle;

    @NonNull
    public final TextView textUnloginTip;

    /**
     * This field has the plain View type, so only the base View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View titleDividerLine;

    @NonNull
    public final RoundLinearLayout titleGroup;

    /**
     * Typed as ShortVideoApiBoxView, so callers get that class's methods on the view without a
     * cast.
     */
    @NonNull
    public final ShortVideoApiBoxView viewBox;

    @NonNull
    public final ViewPager2 vpPager;

    @NonNull
    public final RoundTextView withdraw;

    @NonNull
    public final TextView zqCoinNum;

    /**
     * The parameters come in alphabetical order of field name, which is not the order the views
     * appear in the layout. Subclasses must pass each view to the parameter with the matching name
     * and type. _localFieldCount goes to ViewDataBinding as the number of observable fields it
     * tracks.
     */
    protected FragmentShortVideoApiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout boxGroup, ConstraintLayout coverGroup, ImageView imgShortVideoCoin,
            ImageView imgShortVideoRed, ImageView littleVideoBack, LinearLayout llayoutLoginHint,
            TextView redPackNum, ShortVideoRewardView rewardView, MagicIndicator rlTabLayout,
            ConstraintLayout surpriseRedPacket, AppCompatImageView surpriseRedPacketOpen,
            AppCompatTextView surpriseRedPacketPrompt, AppCompatTextView surpriseRedPacketTitle,
            TextView textUnloginTip, View titleDividerLine, RoundLinearLayout titleGroup,
            ShortVideoApiBoxView viewBox, ViewPager2 vpPager, RoundTextView withdraw,
            TextView zqCoinNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxGroup = boxGroup;
        this.coverGroup = coverGroup;
        this.imgShortVideoCoin = imgShortVideoCoin;
        this.imgShortVideoRed = imgShortVideoRed;
        this.littleVideoBack = littleVideoBack;
        this.llayoutLoginHint = llayoutLoginHint;
        this.redPackNum = redPackNum;
        this.rewardView = rewardView;
        this.rlTabLayout = rlTabLayout;
        this.surpriseRedPacket = surpriseRedPacket;
        this.surpriseRedPacketOpen = surpriseRedPacketOpen;
        this.surpriseRedPacketPrompt = surpriseRedPacketPrompt;
        this.surpriseRedPacketTitle = surpriseRedPacketTitle;
        this.textUnloginTip = textUnloginTip;
        this.titleDividerLine = titleDividerLine;
        this.titleGroup = titleGroup;
        this.viewBox = viewBox;
        this.vpPager = vpPager;
        this.withdraw = withdraw;
        this.zqCoinNum = zqCoinNum;
    }

    /**
     * Typical call from a fragment's view creation. It forwards to the four-argument form with the
     * default binding component, so every inflate path ends in the same place.
     */
    @NonNull
    public static FragmentShortVideoApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because it takes an explicit binding component. The non-component overloads are
     * the ones to use.
     */
    @Deprecated
    @NonNull
    public static FragmentShortVideoApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed here, so the returned binding always matches
        // fragment_short_video_api. Asking for a different layout requires a different binding
        // class.
        return ViewDataBinding.<FragmentShortVideoApiBinding>inflateInternal(inflater, R.layout.fragment_short_video_api, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters from a container are not applied and the root
     * is returned detached.
     */
    @NonNull
    public static FragmentShortVideoApiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShortVideoApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false for the parent. The caller must attach the returned root view
        // itself.
        return ViewDataBinding.<FragmentShortVideoApiBinding>inflateInternal(inflater, R.layout.fragment_short_video_api, null, false, component);
    }

    /**
     * For a view tree that was already inflated from fragment_short_video_api. It uses the default
     * component.
     */
    public static FragmentShortVideoApiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShortVideoApiBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id and returns a general
        // ViewDataBinding. The cast here narrows it to this type.
        return (FragmentShortVideoApiBinding)bind(component, view, R.layout.fragment_short_video_api);
    }
}
