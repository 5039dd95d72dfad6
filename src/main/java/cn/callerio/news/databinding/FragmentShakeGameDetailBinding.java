/*
 * Gives typed access to the views of the fragment_shake_game_detail layout through one
 * ViewDataBinding object. The static inflate methods build a new view tree from that layout, and
 * the bind methods wrap a view tree that already exists. Both paths end in ViewDataBinding, which
 * creates the concrete subclass and passes each view into the protected constructor. After that
 * the twelve public fields are fixed, so callers read views from them instead of calling
 * findViewById. The class declares no layout variables, so the binding only holds view references.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentShakeGameDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout allEmptyLayout;

    @NonNull
    public final ImageView iconClose;

    @NonNull
    public final LottieAnimationView luckArrowLottie;

    @NonNull
    public final LottieAnimationView luckTipsLottie;

    @NonNull
    public final TextView luckView;

    @NonNull
    public final LinearLayout resultEmptyLayout;

    @NonNull
    public final RecyclerView shakeResultRecycler;

    @NonNull
    public final LottieAnimationView shakeView;

    @NonNull
    public final LinearLayout waitingEmptyLayout;

    @NonNull
    public final RecyclerView waitingRecycle;

    @NonNull
    public final LottieAnimationView winCountView;

    @NonNull
    public final TextView winText;

    /**
     * Each argument goes into a final field. The subclass builds the constructor arguments from
     * the array of views that it finds in the inflated tree. The _localFieldCount value tells the
     * ViewDataBinding superclass how many observable fields to track.
     */
    protected FragmentShakeGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout allEmptyLayout, ImageView iconClose, LottieAnimationView luckArrowLottie,
            LottieAnimationView luckTipsLottie, TextView luckView, LinearLayout resultEmptyLayout,
            RecyclerView shakeResultRecycler, LottieAnimationView shakeView, LinearLayout waitingEmptyLayout,
            RecyclerView waitingRecycle, LottieAnimationView winCountView, TextView winText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allEmptyLayout = allEmptyLayout;
        this.iconClose = iconClose;
        this.luckArrowLottie = luckArrowLottie;
        this.luckTipsLottie = luckTipsLottie;
        this.luckView = luckView;
        this.resultEmptyLayout = resultEmptyLayout;
        this.shakeResultRecycler = shakeResultRecycler;
        this.shakeView = shakeView;
        this.waitingEmptyLayout = waitingEmptyLayout;
        this.waitingRecycle = waitingRecycle;
        this.winCountView = winCountView;
        this.winText = winText;
    }

    /**
     * This is the usual entry point for a fragment or an adapter. It passes the app-wide default
     * binding component to the four-argument overload. When attachToRoot is false, root is only
     * used to read layout parameters.
     */
    @NonNull
    public static FragmentShakeGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is deprecated because it takes an explicit binding component. New code should
     * call the three-argument form instead.
     */
    @Deprecated
    @NonNull
    public static FragmentShakeGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource into root as attachToRoot directs. It then
        // creates the binding for that layout and returns it already cast to this type.
        return ViewDataBinding.<FragmentShakeGameDetailBinding>inflateInternal(inflater, R.layout.fragment_shake_game_detail, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, but it inflates with no parent, so the returned view tree is
     * detached.
     */
    @NonNull
    public static FragmentShakeGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShakeGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This passes a null parent and false. The caller must add the root view to a container
        // itself.
        return ViewDataBinding.<FragmentShakeGameDetailBinding>inflateInternal(inflater, R.layout.fragment_shake_game_detail, null, false, component);
    }

    /**
     * Wraps a view that was inflated from fragment_shake_game_detail some other way, using the
     * default component.
     */
    public static FragmentShakeGameDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShakeGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind checks the view against the layout id and returns a general
        // ViewDataBinding. The cast here narrows it to this type.
        return (FragmentShakeGameDetailBinding)bind(component, view, R.layout.fragment_shake_game_detail);
    }
}
