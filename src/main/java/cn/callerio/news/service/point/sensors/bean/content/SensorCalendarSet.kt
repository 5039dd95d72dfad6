package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * 日历设置
 */
class SensorCalendarSet(
        val source_type: String,
        val result: String) : SensorBaseParam("calendarSet", " 日历设置结果 ")
