package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.service.point.sensors.SensorKey
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * 广告配置请求
 *
 * @param is_success 广告配置是否请求成功
 */
class SensorAdConfigParam(
    val is_success: Boolean
) : SensorBaseParam(SensorKey.AD_CONFIG_MESSAGE, SensorKey.AD_CONFIG_MESSAGE_CH)
