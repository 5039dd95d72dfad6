package cn.callerio.news.model

/**
 * 活动入口动画（图片或 lottie 的 .json/.zip）
 */
class ActiveInfo(
    val image: String = "",
    // lottie 重复次数
    val repeat_count: Int = 0
)
