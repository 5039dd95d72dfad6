package cn.callerio.news.service.point.sensors.bean

import cn.callerio.news.service.point.sensors.SensorKey
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * 检查应用是否安装
 *
 * @param installed_packages 已安装的包名
 * @param uninstall_packages 未安装的包名
 */
class SensorPackageCheck(
    val installed_packages: String,
    val uninstall_packages: String
) : SensorBaseParam(SensorKey.MEDIA_CHECK_PACKAGE, SensorKey.MEDIA_CHECK_PACKAGE_CH)
