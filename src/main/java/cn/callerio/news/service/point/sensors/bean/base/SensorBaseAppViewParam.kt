package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 页面浏览
 */
open class SensorBaseAppViewParam(
    val page_name: String,
    val page_title: String,
    val scene_id: String?
) : SensorBaseParam(SensorKey.APPVIEW, SensorKey.APPVIEW_CH)
