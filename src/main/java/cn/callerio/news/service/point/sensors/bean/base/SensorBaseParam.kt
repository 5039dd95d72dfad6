package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorsUtils

/**
 * 神策事件：子类的字段就是事件属性（Gson 序列化后上报）
 *
 * @param event      事件名
 * @param event_name 事件中文名
 */
open class SensorBaseParam(
    @Transient val event: String,
    @Transient val event_name: String
) {

    /**
     * 上报事件
     */
    fun track() {
        SensorsUtils.track(this)
    }
}
