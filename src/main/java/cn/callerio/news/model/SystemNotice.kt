package cn.callerio.news.model

/**
 * 系统消息
 */
class SystemNotice(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val time: String? = null,
    // 0 未读
    val is_read: Int = 0
)
