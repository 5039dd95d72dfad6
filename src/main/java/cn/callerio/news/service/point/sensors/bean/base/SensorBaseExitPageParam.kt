package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 离开页面
 *
 * @param page_stay_time 页面停留时长（毫秒）
 */
open class SensorBaseExitPageParam(
    val page_name: String,
    val page_title: String,
    val page_stay_time: String
) : SensorBaseParam(SensorKey.EXITPAGE, SensorKey.EXITPAGE_CH)
