/*
 * Reward-video completion callback that asks the dialog for the egg's reward when the ad reports
 * the award as verified.
 */
package cn.callerio.news.ui.homearticle.dialog

import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.GoldenEggs

/**
 * Called when the reward video finishes; requests the egg reward on the main thread.
 */
internal class ArticleRelateBreakEggRedDialogShowRewardVideoClosure2(
    private val goldenEggs: GoldenEggs?,
    private val dialog: ArticleRelateBreakEggRedDialog
) :
    (Boolean, Boolean, YouthMediaExtra?) -> Unit {
    override fun invoke(awardVerify: Boolean, isPlaySuccess: Boolean, mediaExtra: YouthMediaExtra?) {
        runMainThread {
            // isPlaySuccess is ignored. A null goldenEggs or reward_action, or an unverified
            // award, skips the request, and the null check lets reward_action pass as non-null.
            if (awardVerify && goldenEggs?.reward_action != null) {
                dialog.toGetReward(goldenEggs.reward_action, mediaExtra)
            }
        }
    }
}
