package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.service.point.sensors.SensorKey
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * 时间监控：某个流程的耗时
 *
 * @param content      流程
 * @param process_time 总耗时（毫秒）
 * @param network_time 其中网络请求的耗时（毫秒）
 */
class SensorTimeParam(
    val content: String?,
    val process_time: Long,
    val network_time: Long
) : SensorBaseParam(SensorKey.APP_PATH_MONITOR, SensorKey.APP_PATH_MONITOR_CH)
