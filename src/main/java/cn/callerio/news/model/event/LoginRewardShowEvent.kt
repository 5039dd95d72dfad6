package cn.callerio.news.model.event

/**
 * 登录奖励弹窗已展示
 */
class LoginRewardShowEvent
