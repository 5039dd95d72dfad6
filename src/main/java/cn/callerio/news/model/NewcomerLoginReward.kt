package cn.callerio.news.model

/**
 * 新人登录奖励
 */
class NewcomerLoginReward
