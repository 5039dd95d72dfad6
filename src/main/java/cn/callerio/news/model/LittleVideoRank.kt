package cn.callerio.news.model

/**
 * 小视频创作收益排行
 */
class LittleVideoRank(
    val avatar: String? = null,
    val nickname: String? = null,
    // 作品数
    val works_count: Int = 0,
    // 分享数
    val share_count: Int = 0,
    // 收益
    val earning_count: String? = null
)
