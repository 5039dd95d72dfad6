package cn.callerio.news.model

/**
 * 新人连续三天分享提现的奖励列表
 */
class NewcomerShareRewardList(
    val reward_list: List<NewcomerReward> = emptyList(),
    // 今天可提现的奖励
    val todayReward: NewcomerReward? = null,
    // 完成三天后的更多奖励文案
    val moreReward: String = "",
    val label_img: String? = null
)
