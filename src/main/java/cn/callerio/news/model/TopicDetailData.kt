package cn.callerio.news.model

/**
 * 专题详情的 tab（id 为 topicContentPage 的 module_id）
 */
class TopicDetailData(
    val id: String? = null,
    val title: String? = null
)
