package cn.callerio.news.model.event

/**
 * 新手阅读引导
 */
class ArticleReadGuidEvent
