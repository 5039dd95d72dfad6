package cn.callerio.news.model

/**
 * 领取奖励的 action
 */
class RewardModel(
    val reward_action: String = "",
    val send_reward_action: String = ""
)
