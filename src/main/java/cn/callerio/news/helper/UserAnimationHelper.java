/*
 * Animates a coin bubble. showAnimationToast grows or shrinks the container's height between 0 and
 * the coins-height dimension while fading it in or out. After a hide, hideIcon shrinks and fades
 * the coin image while moving it left and up, then restores its offsets, hides it and runs the
 * callback. Screen height and the pixel distances are read once in the constructor. Each method
 * cancels its own previous AnimatorSet before building a new one, so repeated calls restart rather
 * than overlap.
 */
package cn.callerio.news.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.YouthResUtils;

public class UserAnimationHelper {

    private View llAnToast;
    private ImageView tvAnToastImage;
    /**
     * Milliseconds; used by both the bubble set and the icon set.
     */
    private int duration = 300;
    private AnimatorSet animatorSet;
    private AnimatorSet animatorSet2;
    private Runnable runnable;
    /**
     * Screen height in pixels; half of it, less upHeight, is how far the icon rises.
     */
    float sHeight ;
    int viewHeight ;
    int upHeight ;
    int upWidth;


    public UserAnimationHelper(View llAnToast, ImageView tvAnToastImage, Runnable runnable) {
        this.llAnToast = llAnToast;
        this.tvAnToastImage = tvAnToastImage;
        this.runnable = runnable;
        sHeight = YouthResUtils.INSTANCE.getScreenHeight();
        viewHeight = YouthResUtils.INSTANCE.getDimen(R.dimen.user_center_coins_height);
        upHeight = YouthResUtils.INSTANCE.dp2px(200);
        upWidth=YouthResUtils.INSTANCE.dp2px(60);
    }

    /**
     * isShow 金币气泡是否显示
     */
    public void showAnimationToast(boolean isShow) {

        // clearAnimation affects only view animations; the running AnimatorSet is cancelled
        // separately below.
        llAnToast.clearAnimation();
        tvAnToastImage.clearAnimation();
        // Showing resets the image to visible at full scale, undoing the shrink and GONE left by
        // hideIcon.
        if (isShow) {
            llAnToast.setVisibility(View.VISIBLE);
            tvAnToastImage.setVisibility(View.VISIBLE);
            tvAnToastImage.setScaleX(1.0f);
            tvAnToastImage.setScaleY(1.0f);
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        animatorSet = new AnimatorSet();
        ValueAnimator translationAnimator;
        if (isShow == true) {
            translationAnimator = ValueAnimator.ofFloat(0f, viewHeight);
        } else {
            translationAnimator = ValueAnimator.ofFloat(viewHeight, 0f);
        }
        translationAnimator.setDuration(duration);
        translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float translationY = (float) animation.getAnimatedValue();
                // Height is written straight into the layout params on each frame; requestLayout
                // is what makes the new height take effect.
                llAnToast.getLayoutParams().height = (int) translationY;
                llAnToast.requestLayout();
            }
        });
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only a hide chains into the icon animation; a show just ends.
                if (isShow == false) {
                    //隐藏gif到金币image
                    hideIcon(false);
                }
            }
        });
        ValueAnimator alphaAnimator;
        if (isShow == true) {
            alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        } else {
            alphaAnimator = ValueAnimator.ofFloat(1f, 0f);
        }
        alphaAnimator.setDuration(duration);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                llAnToast.setAlpha(alpha);
                // During a hide the image keeps its alpha, so hideIcon can fade it from opaque
                // itself.
                if (isShow == true) {
                    tvAnToastImage.setAlpha(alpha);

                }
            }
        });
        animatorSet.playTogether(translationAnimator, alphaAnimator);
        animatorSet.start();
    }

    /**
     * 隐藏图标到上面
     */
    private void hideIcon(boolean isShow) {

        // The starting offsets are captured so the end listeners can put the icon back for the
        // next show.
        float translationY = tvAnToastImage.getTranslationY();
        float translationX = tvAnToastImage.getTranslationX();
        if (animatorSet2 != null) {
            animatorSet2.cancel();
        }
        animatorSet2 = new AnimatorSet();
        ValueAnimator alphaAnim;
        if (isShow == true) {
            alphaAnim = ValueAnimator.ofFloat(0f, 1f);
        } else {
            alphaAnim = ValueAnimator.ofFloat(1f, 0f);
        }

        // One value, running from 1 to 0 on a hide, drives alpha and both scales together.
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float translationX = (float) animation.getAnimatedValue();
                tvAnToastImage.setAlpha(translationX);
                tvAnToastImage.setScaleX(translationX);
                tvAnToastImage.setScaleY(translationX);


            }
        });
        //移动
        ValueAnimator translationX_ = ValueAnimator.ofFloat(translationX, -1*(upWidth * 2));
        // The target X is -2 × upWidth; with upWidth at 60dp that is 120dp to the left.
        translationX_.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.d("translation", "onAnimationEnd: translationX" + translationX);
                // Restores the captured start X, so the next show begins from the original spot.
                tvAnToastImage.setTranslationX(translationX);
                tvAnToastImage.setVisibility(View.GONE);
            }
        });
        translationX_.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float translateYImage = (float) animation.getAnimatedValue();
                tvAnToastImage.setTranslationX(translateYImage);
            }
        });
        //向上
        ValueAnimator translationYImage = ValueAnimator.ofFloat(translationY, translationY - (sHeight / 2 - upHeight));
        // The target Y moves up by sHeight/2 − upHeight; for a 2000px screen with upHeight at
        // 600px, that is 400px up.
        translationYImage.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Adds the same offset back instead of using the captured value, and then fires
                // the callback. Only the Y animation's end runs it.
                tvAnToastImage.setTranslationY(tvAnToastImage.getTranslationY() + (sHeight / 2 - upHeight));
                tvAnToastImage.setVisibility(View.GONE);
                runable();
            }
        });
        translationYImage.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float translateYImage = (float) animation.getAnimatedValue();
                tvAnToastImage.setTranslationY(translateYImage);
            }
        });

        animatorSet2.playTogether(alphaAnim, translationYImage, translationX_);
        // Set on the AnimatorSet, so it applies to all three children, none of which sets its own
        // duration.
        animatorSet2.setDuration(duration);
        animatorSet2.start();
    }

    /**
     * Runs the constructor's callback if one was given; a null callback is skipped.
     */
    public void runable() {
        if (runnable != null) {
            runnable.run();
        }
    }
}
