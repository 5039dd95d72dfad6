package cn.callerio.news.service.point.sensors.bean.base

/**
 * 领取奖励
 *
 * @param reward_type     奖励类型 0 金币 1 看广告翻倍
 * @param reward_score    奖励金币
 * @param reward_position 第几个（砸第几个金蛋）
 * @param reward_name     奖励名称
 */
class SensorRewardParam(
    val reward_type: String?,
    val reward_score: String?,
    val reward_position: String?,
    val reward_name: String?
) : SensorBaseParam("receiveReward", "领取奖励")
