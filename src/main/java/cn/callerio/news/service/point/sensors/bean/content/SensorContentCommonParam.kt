package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article
import cn.callerio.news.model.LittleVideoBean
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * 内容相关事件的公共属性（文章、视频、小视频）
 */
open class SensorContentCommonParam(event: String, event_name: String) : SensorBaseParam(event, event_name) {
    var content_id: String? = null
    var content_title: String? = null
    var content_channel: String? = null
    var content_type: String? = null
    var scene_id: String? = null

    constructor(event: String, event_name: String, article: Article?) : this(event, event_name) {
        if (article != null) {
            content_id = article.id
            content_title = article.title
            content_channel = article.catname
            content_type = article.ctype.toString()
            scene_id = article.scene_id
        }
    }

    constructor(event: String, event_name: String, bean: LittleVideoBean?) : this(event, event_name) {
        content_type = CONTENT_TYPE_LITTLE_VIDEO
        content_id = bean?.ad_item?.id
    }

    companion object {
        const val CONTENT_TYPE_LITTLE_VIDEO = "little_video"
    }
}
