package cn.callerio.news.model.event

import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireResult

/**
 * 金蛋领取结果
 */
class RewardGoldEggAcquireEvent(
    val goldEggInfo: RewardGoldEgg,
    val acquireResult: RewardGoldEggAcquireResult
)
