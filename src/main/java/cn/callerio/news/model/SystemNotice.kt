package cn.callerio.news.model

/**
 * 系统消息
 */
class SystemNotice
