package cn.callerio.news.service.point.sensors

/**
 * FileName: ISourceTypeSensorsTrackerListener.kt
 * Description:用于增加埋点所需的source_type字段
 */
interface ISourceTypeSensorsTrackerListener : IPageTrackerListener {
    /**
     * 该页面的source_type字段
     */
    fun getSourceType(): String

    /**
     *  获取sensors 使用 内容来源类型 contentId
     */
    fun getContentId():String=""

}
