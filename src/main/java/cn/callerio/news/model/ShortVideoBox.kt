package cn.callerio.news.model

/**
 * 小视频宝箱
 */
class ShortVideoBox(
    // 宝箱状态："1" 可展示
    val status: String? = null,
    val youthMediaConfig: YouthMediaConfig? = null
)
