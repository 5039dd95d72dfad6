/*
 * Plays a two-stage exit. First the progress bar counts down from max to 0 over 2000 ms, and the
 * double card is hidden when it finishes. Then the animated image moves and scales onto the circle
 * view's visible rect. When the move ends, the dialog is dismissed.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

class RewardGoldEggAcquireDialogPlayRewardDoubleDismissAnimatorInlinedDoOnPreDrawClosure(
    private val view: View,
    private val dialog: RewardGoldEggAcquireDialog
) : Runnable {
    override fun run() {
        //  进度条倒计时动画
        val progressAnimator = ObjectAnimator.ofInt(
            dialog.binding.pbProgress,
            "progress",
            dialog.binding.pbProgress.max,
            0
        )
            .apply { duration = 2000 }
            .apply { addListener(RewardGoldEggDoubleCardHideListener(dialog)) }
        //  获取Circle在屏幕上的位置
        val visibleRect = Rect()
        dialog.rewardView.circleView.getGlobalVisibleRect(visibleRect)
        val circleRect = RectF(visibleRect)

        // 即将开始动画的View在屏幕上的位置
        val animTopRect = Rect()
        dialog.binding.ivAnim.getGlobalVisibleRect(animTopRect)
        val animTopRectF = RectF(animTopRect)

        // Offsets are the differences between the two visible rects' top-left corners, plus 60 on
        // y. Both scales use the width ratio, so a 50px-wide circle and a 200px-wide image give
        // 0.25 on both axes.
        val translationAnimatorSet = dialog.generateTranslationAnimator(
            translationX = circleRect.left - animTopRectF.left,
            translationY = circleRect.top - animTopRectF.top + 60,  //60为偏移值
            scaleX = circleRect.width() / animTopRectF.width(),
            scaleY = circleRect.width() / animTopRectF.width()
        ).apply { addListener(RewardGoldEggDismissListener(dialog)) }


        val set = AnimatorSet()
        // playSequentially makes the move wait until the countdown has finished.
        set.playSequentially(progressAnimator, translationAnimatorSet)
        set.start()
    }
}
