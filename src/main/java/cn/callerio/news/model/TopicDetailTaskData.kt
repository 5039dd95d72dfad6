package cn.callerio.news.model

/**
 * 专题详情与任务
 */
class TopicDetailTaskData(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val thumb: String? = null,
    val tabs: ArrayList<TopicDetailData>? = null
)
