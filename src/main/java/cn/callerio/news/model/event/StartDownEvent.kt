package cn.callerio.news.model.event

/**
 * 开始下载
 */
class StartDownEvent
