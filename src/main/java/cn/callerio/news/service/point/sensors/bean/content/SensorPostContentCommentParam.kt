package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 发布内容评论
 *
 * @param comment_id   评论 id
 * @param comment_type 内容评论 / 回复评论
 */
class SensorPostContentCommentParam(
    article: Article?,
    val comment_id: String?,
    val comment_type: String?
) : SensorContentCommonParam(SensorKey.POST_CONTENT_COMMENT, SensorKey.POST_CONTENT_COMMENT_CH, article)
