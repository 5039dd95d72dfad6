package cn.callerio.news.service.point.sensors.bean.base

/**
 * 添加桌面小组件的结果
 *
 * @param is_success  是否添加成功
 * @param fail_reason 失败原因
 */
class SensorDesktopModule(
    val is_success: Boolean,
    val fail_reason: String?
) : SensorBaseParam("desktopModule", "桌面小组件添加结果")
