package cn.callerio.news.model.event

/**
 * 第三方拉起 app（在线消息）
 */
class ThirdStartAppOnlineMessageEvent
