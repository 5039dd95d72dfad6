package cn.callerio.news.model

/**
 * 新人邀请好友弹窗
 */
class NewcomerInviteFriends(
    // 邀请奖励金币
    val invite_score: Int = 0,
    // 分享奖励金币
    val score: Int = 0,
    val guide_img: String? = null
)
