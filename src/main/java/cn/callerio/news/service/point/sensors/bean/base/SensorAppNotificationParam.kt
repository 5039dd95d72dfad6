package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 通知权限（启动时上报）
 *
 * @param is_open 是否打开了通知
 */
class SensorAppNotificationParam(
    val is_open: Boolean
) : SensorBaseParam(SensorKey.IS_OPEN_NOTIFICATION, SensorKey.IS_OPEN_NOTIFICATION_CN)
