package cn.callerio.news.model.event

/**
 * 用户领取了奖励
 */
class UserGetRewardEvent
