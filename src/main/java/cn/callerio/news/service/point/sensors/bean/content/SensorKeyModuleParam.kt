package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.service.point.sensors.SensorKey
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * 关键模块停留时长
 *
 * @param module_duration 停留时长（毫秒）
 */
class SensorKeyModuleParam(
    val module_name: String?,
    val module_duration: Long
) : SensorBaseParam(SensorKey.KEY_MODULE_DURATION, SensorKey.KEY_MODULE_DURATION_CN)
