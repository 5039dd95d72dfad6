package cn.callerio.news.model

/**
 * 首页转圈奖励
 */
class HomeCircleReward
