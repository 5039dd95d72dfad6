package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 推送点击（推送通道回调）
 *
 * @param push_channel 推送通道
 * @param msg_id       消息 id
 * @param push_title   推送标题
 * @param push_source  推送来源
 * @param click_type   1 离线通知 2 在线透传
 */
class SensorPushMessageClickNewParam(
    val push_channel: Int,
    val msg_id: String?,
    val push_title: String?,
    val push_source: String?,
    val click_type: Int
) : SensorBaseParam(SensorKey.PUSH_CLICK, SensorKey.PUSH_CLICK_CN)
