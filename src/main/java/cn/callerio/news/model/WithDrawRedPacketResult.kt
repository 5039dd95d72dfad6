package cn.callerio.news.model

/**
 * 红包提现的结果
 */
class WithDrawRedPacketResult(
    // 首提额外奖励金币
    val extra_score: String? = null,
    // 是否展示 aipu
    val aipu_test: Boolean = false
)
