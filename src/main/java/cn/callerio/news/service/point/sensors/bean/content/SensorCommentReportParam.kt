package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article

/**
 * 评论举报
 */
class SensorCommentReportParam(article: Article?,
                               val comment_id: String?,
                               val comment_type: String?,
                               val comment_subId: String?,
                               val inform_reason: String?) : SensorContentCommonParam("commentReport", "评论举报", article)
