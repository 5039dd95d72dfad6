package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey

/**
 * App 启动
 *
 * @param is_first 是否首次启动（是 / 否）
 */
class SensorAppStartParam(
    val is_first: String
) : SensorBaseParam(SensorKey.APPSTART, SensorKey.APPSTART_CH)
