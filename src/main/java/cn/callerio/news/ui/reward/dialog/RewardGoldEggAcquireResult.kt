/*
 * The possible outcomes of the gold egg claim: claimed, given up, or already claimed before.
 */
package cn.callerio.news.ui.reward.dialog

sealed class RewardGoldEggAcquireResult {
    /**
     * 领取成功
     */
    object Success : RewardGoldEggAcquireResult()

    /**
     * 放弃领取
     */
    object GiveUp : RewardGoldEggAcquireResult()

    /**
     * 已经领过
     */
    object Acquired : RewardGoldEggAcquireResult()
}
