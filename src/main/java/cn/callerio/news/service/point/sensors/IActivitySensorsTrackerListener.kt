package cn.callerio.news.service.point.sensors

/**
 * FileName: IActivitySensorsTrackerListener.kt
 * Description:用于增加Activity埋点
 */
interface IActivitySensorsTrackerListener : IPageTrackerListener
