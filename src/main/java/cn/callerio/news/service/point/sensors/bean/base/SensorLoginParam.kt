package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 登录
 *
 * @param login_type      登录方式
 * @param login_fail_type 失败原因，成功时为空
 * @param from_page       登录入口页面
 * @param from_more_page  登录入口位置
 * @param login_duration  登录耗时
 */
class SensorLoginParam(
    val login_type: String?,
    val login_fail_type: String?,
    val from_page: String?,
    val from_more_page: String?,
    val login_duration: String?
) : SensorBaseParam(SensorKey.LOGIN, SensorKey.LOGIN_CH)
