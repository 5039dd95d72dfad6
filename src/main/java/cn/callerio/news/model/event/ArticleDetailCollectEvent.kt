package cn.callerio.news.model.event

/**
 * 文章收藏状态变化
 */
class ArticleDetailCollectEvent(val articleId: String?)
