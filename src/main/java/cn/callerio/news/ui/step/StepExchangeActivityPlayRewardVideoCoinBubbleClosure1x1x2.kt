/*
 * Callback after a coin bubble's reward video: on success it requests the doubled step reward with
 * the media extra as JSON.
 */
package cn.callerio.news.ui.step

import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.mob.common.bean.YouthMediaExtra

internal class StepExchangeActivityPlayRewardVideoCoinBubbleClosure1x1x2(
    private val activity: StepExchangeActivity
) : (Boolean, Boolean, YouthMediaExtra?) -> Unit {

    override fun invoke(isSuccess: Boolean, hasReward: Boolean, extra: YouthMediaExtra?) {
        // hasReward is not checked; failure does nothing.
        if (isSuccess) {
            activity.requestRewardInterface(
                activity = activity,
                action = "step_reward_coin_double",
                isDouble = true,
                media_extra = extra.toJsonOrEmpty()
            )
        }
    }

}
