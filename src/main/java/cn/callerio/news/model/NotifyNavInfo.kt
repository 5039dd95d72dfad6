package cn.callerio.news.model

/**
 * 通知按钮
 */
class NotifyNavInfo(
    // 按钮文案
    val but: String? = null
)
