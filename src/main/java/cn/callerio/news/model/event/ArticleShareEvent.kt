package cn.callerio.news.model.event

/**
 * 文章已分享
 */
class ArticleShareEvent
