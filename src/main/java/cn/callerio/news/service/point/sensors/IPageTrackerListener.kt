package cn.callerio.news.service.point.sensors

/**
 * Pages implement this so that trackers can read the page name and title.
 */
interface IPageTrackerListener {

    /**
     * 获取sensors 使用 内容来源类型 sensors_page_name
     */
    fun getSensorsPageName():String

    /**
     * 获取sensors 使用 内容来源 sensors_page_title
     */
    fun getSensorsPageTitle():String

}
