package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey

/**
 * App 激活（首次启动）
 */
class SensorAppActivateParam : SensorBaseParam(SensorKey.APPACTIVATE, SensorKey.APPACTIVATE_CH)
