package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.service.point.sensors.SensorKey
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * 关注 / 取消关注用户
 *
 * @param follow_user_id   被关注的用户
 * @param follow_user_name 被关注的用户名
 * @param follow_type      关注 / 取消关注
 * @param entrance         关注入口
 * @param content_id       关联的内容
 */
class SensorUserFollowParam(
    val follow_user_id: String?,
    val follow_user_name: String?,
    val follow_type: String?,
    val entrance: String?,
    val content_id: String?
) : SensorBaseParam(SensorKey.ATTENTION, SensorKey.ATTENTION_CN)
