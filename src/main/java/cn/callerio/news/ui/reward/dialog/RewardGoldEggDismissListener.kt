/*
 * Animator listener whose only action is dismissing the dialog when the animation ends. Its start,
 * cancel and repeat callbacks are empty.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator

//  动画结束后关闭弹窗
class RewardGoldEggDismissListener(private val dialog: RewardGoldEggAcquireDialog) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        dialog.dismiss()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
