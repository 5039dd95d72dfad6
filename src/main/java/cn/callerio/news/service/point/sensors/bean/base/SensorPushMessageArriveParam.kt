package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 推送送达
 *
 * @param push_channel 推送通道
 * @param msg_id       消息 id
 * @param push_title   推送标题
 * @param push_source  推送来源
 */
class SensorPushMessageArriveParam(
    val push_channel: Int,
    val msg_id: String?,
    val push_title: String?,
    val push_source: String?
) : SensorBaseParam(SensorKey.PUSH_ARRIVE, SensorKey.PUSH_ARRIVE_CN)
