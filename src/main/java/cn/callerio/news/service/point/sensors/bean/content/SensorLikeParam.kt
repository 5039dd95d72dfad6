package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.LittleVideoBean

/**
 * 点赞
 */
class SensorLikeParam(bean: LittleVideoBean? = null,
                      val good_id: String? = bean?.ad_item?.id ?: "0") : SensorContentCommonParam("likeVideo", "点赞", bean)
