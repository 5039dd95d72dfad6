/*
 * Animator listener that sets the dialog's double card to GONE when the animation ends. The card
 * then takes no layout space. Its other callbacks are empty.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.view.View

//隐藏DoubleCard
class RewardGoldEggDoubleCardHideListener(private val dialog: RewardGoldEggAcquireDialog) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        dialog.binding.clDoubleCard.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
