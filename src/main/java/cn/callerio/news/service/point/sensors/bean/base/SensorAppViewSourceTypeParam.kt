package cn.callerio.news.service.point.sensors.bean.base

/**
 * 页面浏览（带内容来源）
 */
class SensorAppViewSourceTypeParam(
    page_name: String,
    page_title: String,
    val source_type: String,
    val content_id: String
) : SensorBaseAppViewParam(page_name, page_title, null)
