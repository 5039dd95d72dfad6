package cn.callerio.news.model

/**
 * 专题详情的 tab
 */
class TopicDetailData(
    val title: String? = null
)
