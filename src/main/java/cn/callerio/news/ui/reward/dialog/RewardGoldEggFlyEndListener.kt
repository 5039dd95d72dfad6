/*
 * When the flight animation ends, closes the dialog and may play the balance slide on the dialog's
 * reward view. Title, amount and unit each fall back to an empty string when null.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import cn.callerio.news.model.RewardGoldEgg

/**
 * 下落开始播放数字滚动的动画
 * @property dialog RewardGoldEggAcquireDialog
 * @property eggRewardInfo RewardGoldEgg?
 */
class RewardGoldEggFlyEndListener(
    private val dialog: RewardGoldEggAcquireDialog,
    private val eggRewardInfo: RewardGoldEgg?
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        dialog.dismiss()
        // The slide is skipped when the reward info is null or its isScoreShow is false.
        eggRewardInfo?.takeIf { it.isScoreShow }?.let {
            dialog.rewardView.playRewardBalanceSlideAnimator(
                it.userScoreTitle.orEmpty(),
                it.userScoreStr.orEmpty(),
                it.userScoreUnit.orEmpty()
            )
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
