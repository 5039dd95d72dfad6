package cn.callerio.news.model.event

/**
 * 阅读计时完成
 */
class ArticleReadTimeEvent
