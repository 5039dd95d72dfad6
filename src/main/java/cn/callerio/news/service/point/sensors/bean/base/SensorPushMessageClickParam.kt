package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 推送点击（打开推送内容）
 *
 * @param action        推送跳转类型
 * @param push_msg_type 推送消息类型
 * @param push_source   推送来源
 * @param article       推送的文章，非文章推送为空
 * @param msg_id        消息 id
 */
class SensorPushMessageClickParam(
    val action: Int,
    val push_msg_type: String?,
    val push_source: String?,
    article: Article?,
    val msg_id: String?
) : SensorBaseParam(SensorKey.PUSH_CLICK, SensorKey.PUSH_CLICK_CN) {
    val content_id: String? = article?.id
    val content_title: String? = article?.title
}
