/*
 * Shows a short banner on a toast view after a refresh: the text pops in, stays about one second,
 * then the banner collapses and hides. show sets the text, opens the view to 30 dp and runs a 100
 * ms scale animation, then posts a delayed main-thread task that animates the height back to 0
 * over 200 ms and sets the view GONE when that ends.
 */
package cn.callerio.news.ui.homearticle.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.utils.UiUtil;

public class RefreshDownHelper {

    public static void show(final View toastView, TextView textView,String text) {
        // A null view or empty text shows nothing, so the banner never opens without a message.
        if (toastView == null || textView == null  || TextUtils.isEmpty(text)) {
            return;
        }
        textView.setText(text);
        // The view is expected to already have layout params, since both the open and the collapse
        // steps write its height directly.
        toastView.getLayoutParams().height = UiUtil.dp2px(30);
        toastView.requestLayout();
        toastView.setVisibility(View.VISIBLE);
        //显示动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(textView, "scaleX", 0.4f, 1);
        // The animator drives scaleX, and this listener copies each value to both axes, so the
        // text grows uniformly from 40% to full size.
        scaleX.addUpdateListener((ValueAnimator animator) -> {
            Float value = (Float) animator.getAnimatedValue();
            textView.setScaleX(value);
            textView.setScaleY(value);
            }
        );
        scaleX.setDuration(100);
        scaleX.start();

        RunUtils.runByMainThreadDelayed(() -> {

                    final Context context = toastView.getContext();
                    if (context instanceof Activity) {
                        final Activity activity = (Activity) context;
                        // The collapse is skipped only when the Activity is both finishing and
                        // destroyed.
                        if(activity.isFinishing() && activity.isDestroyed()){
                            return;
                        }
                    }

                    ViewGroup.LayoutParams layoutParams = toastView.getLayoutParams();
                    ValueAnimator animator = ValueAnimator.ofInt(UiUtil.dp2px(30), 0);
                    animator.setDuration(200);
                    animator.addUpdateListener((ValueAnimator animator1) -> {
                        int h = (int) animator1.getAnimatedValue();
                        layoutParams.height = h;
                        toastView.requestLayout();
                        }

                    );
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            toastView.setVisibility(View.GONE);
                        }
                    });
                    animator.start();
                },

                1000);
    }

}
