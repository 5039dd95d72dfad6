package cn.callerio.news.model

/**
 * 新人阅读达标后的分享奖励弹窗
 */
class NewcomerShareFinish(
    // 奖励金币
    val score: Int = 0,
    val redpack_img: String? = null,
    val extract_img: String? = null
)
