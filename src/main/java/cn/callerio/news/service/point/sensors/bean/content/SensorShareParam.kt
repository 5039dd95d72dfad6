package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 内容分享
 *
 * @param share_way      分享渠道 wx、pyq...
 * @param share_position 分享位置
 * @param share_id       分享 id
 */
class SensorShareParam(
    article: Article?,
    val share_way: String?,
    val share_position: String?,
    val share_id: String?
) : SensorContentCommonParam(SensorKey.SHARE, SensorKey.SHARE_CH, article)
