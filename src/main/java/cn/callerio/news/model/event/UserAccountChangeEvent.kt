package cn.callerio.news.model.event

/**
 * 用户账户（金币、红包）变化
 */
class UserAccountChangeEvent(
    val totalScore: Int,
    val redPacket: Int
)
