package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 不感兴趣 / 举报
 *
 * @param reason   原因
 * @param reason_2 二级原因
 */
class SensorNotInterestedParam(
    article: Article?,
    val reason: String?,
    val reason_2: String?
) : SensorContentCommonParam(SensorKey.NOTINTERESTED, SensorKey.NOTINTERESTED_CH, article)
