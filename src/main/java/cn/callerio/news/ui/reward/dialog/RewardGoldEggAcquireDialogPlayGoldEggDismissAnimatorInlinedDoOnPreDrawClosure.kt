/*
 * Flies the animated image onto the egg view while shrinking it to a tenth of its size. Screen
 * positions are read only when run() is called, so both views must already be laid out. When the
 * flight ends, RewardGoldEggFlyEndListener closes the dialog and may play the balance slide.
 */
package cn.callerio.news.ui.reward.dialog

import android.view.View
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.ui.reward.impl.getLocationOnScreen as getLocationOnScreenPoint

class RewardGoldEggAcquireDialogPlayGoldEggDismissAnimatorInlinedDoOnPreDrawClosure(
    private val view: View,
    private val dialog: RewardGoldEggAcquireDialog,
    private val eggRewardInfo: RewardGoldEgg?
) : Runnable {
    override fun run() {
        //  获取EggView在屏幕上的位置
        val eggLocation = dialog.rewardView.eggView.getLocationOnScreenPoint()

        //  获取即将开始动画的View在屏幕上的位置
        val midScreenView = dialog.binding.ivAnim.getLocationOnScreenPoint()

        //  开始X轴和Y轴动画
        val translationAnimatorSet = dialog.generateTranslationAnimator(
            translationX = (eggLocation.x - midScreenView.x).toFloat(),
            translationY = (eggLocation.y - midScreenView.y).toFloat(),
            scaleX = 0.1f,
            scaleY = 0.1f
        )

        translationAnimatorSet.addListener(RewardGoldEggFlyEndListener(dialog, eggRewardInfo))
        translationAnimatorSet.start()
    }
}
