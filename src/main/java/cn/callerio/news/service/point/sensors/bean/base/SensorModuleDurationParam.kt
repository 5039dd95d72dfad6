package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 模块停留时长
 */
class SensorModuleDurationParam(
    val module_name: String?,
    val module_duration: String?
) : SensorBaseParam(SensorKey.MODULEDURATION, SensorKey.MODULEDURATION_CH)
