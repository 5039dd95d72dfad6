package cn.callerio.news.model

import java.io.Serializable

/**
 * 通知渠道配置
 */
class NotifyChannel(
    // IMPORTANCE_LOW / IMPORTANCE_HIGH ...
    val importance: String? = null,
    val group_id: String? = null,
    val group_name: String? = null,
    val channel_id: String? = null,
    val channel_name: String? = null,
    val channel_description: String? = null
) : Serializable
