package cn.callerio.news.model.event

/**
 * 退出首页（退出 app）
 */
class HomeExitEvent
