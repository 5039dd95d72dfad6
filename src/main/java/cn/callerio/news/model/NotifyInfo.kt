package cn.callerio.news.model

import java.io.Serializable

/**
 * 本地推送通知的内容
 */
class NotifyInfo(
    // 类型："0" 文章通知，其它为活动通知
    val type: String? = null,
    val title: String? = null,
    val desc: String? = null,
    // 按钮（json，解析为 NotifyNavInfo）
    val btn: String? = null,
    val article: Article? = null,
    // 通知渠道
    val notify_channel: NotifyChannel? = null
) : Serializable
