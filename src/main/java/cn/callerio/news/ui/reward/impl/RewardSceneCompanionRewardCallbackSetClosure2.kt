/*
 * Creates and returns a new empty LinkedHashSet of RewardCallback, which keeps insertion order, on
 * every call.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.ui.reward.RewardCallback

internal object RewardSceneCompanionRewardCallbackSetClosure2 : () -> MutableSet<RewardCallback> {
    override fun invoke(): MutableSet<RewardCallback> {
        return LinkedHashSet()
    }
}
