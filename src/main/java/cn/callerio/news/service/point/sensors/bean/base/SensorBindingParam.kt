package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 绑定第三方账号
 *
 * @param binding_type 绑定的账号（支付宝、微信）
 * @param is_success   是否绑定成功
 * @param fail_reason  失败原因
 * @param source_type  绑定入口
 */
class SensorBindingParam(
    val binding_type: String,
    val is_success: Boolean,
    val fail_reason: String,
    val source_type: String?
) : SensorBaseParam(SensorKey.BINDING, SensorKey.BINDING_CH)
