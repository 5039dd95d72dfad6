package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 投放导流：从外部（scheme、微信消息）拉起 app
 *
 * @param sensor 投放来源
 */
class SensorImportParam(
    val sensor: String?
) : SensorBaseParam(SensorKey.GUIDE_RIVER_ACTIVATE, SensorKey.GUIDE_RIVER_ACTIVATE_CN)
