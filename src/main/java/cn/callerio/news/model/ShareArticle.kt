package cn.callerio.news.model

/**
 * 摇一摇分享的文章
 */
class ShareArticle
