package cn.callerio.news.service.point.sensors

/**
 * FileName: IFragmentSensorsTrackerListener.kt
 * Description:用于增加Fragment埋点
 */
interface IFragmentSensorsTrackerListener : IPageTrackerListener
