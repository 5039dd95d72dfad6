package cn.callerio.news.service.point.sensors.bean.base

/**
 * 离开页面（带内容来源）
 */
class SensorExitPageSourceTypeParam(
    page_name: String,
    page_title: String,
    val source_type: String,
    page_stay_time: String,
    val content_id: String
) : SensorBaseExitPageParam(page_name, page_title, page_stay_time)
