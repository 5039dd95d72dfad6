package cn.callerio.news.service.point.sensors.bean.base

/**
 * 请求添加桌面小组件
 *
 * @param is_added    请求时是否已经添加过
 * @param fail_reason 请求失败原因
 */
class SensorAddDesktopModule(
    val is_added: Boolean,
    val fail_reason: String?
) : SensorBaseParam("addDesktopModule", "添加桌面小组件")
