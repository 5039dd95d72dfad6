package cn.callerio.news.model

/**
 * 猜歌页的额外红包配置
 */
class GuessSongConfig(
    // 状态：0 未达成 1 可领取
    val status: Int = 0,
    val msg: String? = null,
    val redMsg: String? = null,
    val rewardAction: String? = null,
    // 领取额外红包的 action
    val extraRewardAction: String = "",
    val youthMediaConfig: YouthMediaConfig? = null
)
