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
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogArticleRelateBreakEggBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomRewardScore;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final FrameLayout egg1Container;

    @NonNull
    public final ImageView egg1NormalImg;

    @NonNull
    public final LottieAnimationView egg1OpenLottieView;

    @NonNull
    public final LinearLayout egg1RewardLayout;

    @NonNull
    public final TextView egg1RewardText;

    @NonNull
    public final FrameLayout egg2Container;

    @NonNull
    public final ConstraintLayout egg2LimitLayout;

    @NonNull
    public final TextView egg2LimitTextView;

    @NonNull
    public final ImageView egg2NormalImg;

    @NonNull
    public final LottieAnimationView egg2OpenLottieView;

    @NonNull
    public final LinearLayout egg2RewardLayout;

    @NonNull
    public final TextView egg2RewardText;

    @NonNull
    public final FrameLayout egg3Container;

    @NonNull
    public final ConstraintLayout egg3LimitLayout;

    @NonNull
    public final TextView egg3LimitTextView;

    @NonNull
    public final ImageView egg3NormalImg;

    @NonNull
    public final LottieAnimationView egg3OpenLottieView;

    @NonNull
    public final LinearLayout egg3RewardLayout;

    @NonNull
    public final TextView egg3RewardText;

    @NonNull
    public final LottieAnimationView hammerLottieView;

    @NonNull
    public final ConstraintLayout loadingLayout;

    protected DialogArticleRelateBreakEggBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView bottomRewardScore,
            ImageView closeView,
            FrameLayout egg1Container,
            ImageView egg1NormalImg,
            LottieAnimationView egg1OpenLottieView,
            LinearLayout egg1RewardLayout,
            TextView egg1RewardText,
            FrameLayout egg2Container,
            ConstraintLayout egg2LimitLayout,
            TextView egg2LimitTextView,
            ImageView egg2NormalImg,
            LottieAnimationView egg2OpenLottieView,
            LinearLayout egg2RewardLayout,
            TextView egg2RewardText,
            FrameLayout egg3Container,
            ConstraintLayout egg3LimitLayout,
            TextView egg3LimitTextView,
            ImageView egg3NormalImg,
            LottieAnimationView egg3OpenLottieView,
            LinearLayout egg3RewardLayout,
            TextView egg3RewardText,
            LottieAnimationView hammerLottieView,
            ConstraintLayout loadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRewardScore = bottomRewardScore;
        this.closeView = closeView;
        this.egg1Container = egg1Container;
        this.egg1NormalImg = egg1NormalImg;
        this.egg1OpenLottieView = egg1OpenLottieView;
        this.egg1RewardLayout = egg1RewardLayout;
        this.egg1RewardText = egg1RewardText;
        this.egg2Container = egg2Container;
        this.egg2LimitLayout = egg2LimitLayout;
        this.egg2LimitTextView = egg2LimitTextView;
        this.egg2NormalImg = egg2NormalImg;
        this.egg2OpenLottieView = egg2OpenLottieView;
        this.egg2RewardLayout = egg2RewardLayout;
        this.egg2RewardText = egg2RewardText;
        this.egg3Container = egg3Container;
        this.egg3LimitLayout = egg3LimitLayout;
        this.egg3LimitTextView = egg3LimitTextView;
        this.egg3NormalImg = egg3NormalImg;
        this.egg3OpenLottieView = egg3OpenLottieView;
        this.egg3RewardLayout = egg3RewardLayout;
        this.egg3RewardText = egg3RewardText;
        this.hammerLottieView = hammerLottieView;
        this.loadingLayout = loadingLayout;
    }

    @NonNull
    public static DialogArticleRelateBreakEggBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArticleRelateBreakEggBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogArticleRelateBreakEggBinding>inflateInternal(inflater, R.layout.dialog_article_relate_break_egg, root, attachToRoot, component);
    }

    @NonNull
    public static DialogArticleRelateBreakEggBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArticleRelateBreakEggBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogArticleRelateBreakEggBinding>inflateInternal(inflater, R.layout.dialog_article_relate_break_egg, null, false, component);
    }

    @NonNull
    public static DialogArticleRelateBreakEggBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArticleRelateBreakEggBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogArticleRelateBreakEggBinding)bind(component, view, R.layout.dialog_article_relate_break_egg);
    }
}
