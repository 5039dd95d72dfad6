package cn.callerio.news.model

/**
 * 悬浮奖励框上展示的一次领取结果
 */
class AcceptRewardInfo(
    // 是否展示余额横幅
    val showBanner: Boolean = false,
    // 是否手动领取的奖励
    val isManual: Boolean = false,
    // 领取的金币
    val score: String? = "",
    // 领取的红包
    val redPacket: String = "",
    val redPacketStr: String = "",
    val userScoreTitle: String = "",
    val userScoreStr: String = "",
    val userScoreUnit: String = ""
)
