package cn.callerio.news.model.event

/**
 * 小视频页奖励到账，更新账户并展示到账动画
 *
 * @param from 0 每日抽奖 1 小视频宝箱
 */
class ShortVideoRewardEvent(
    val score: String?,
    val redPacket: String?,
    val from: Int
)
