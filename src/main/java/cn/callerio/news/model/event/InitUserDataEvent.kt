package cn.callerio.news.model.event

/**
 * 用户信息已刷新
 */
class InitUserDataEvent
