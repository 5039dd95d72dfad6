package cn.callerio.news.model

/**
 * 文章详情的附加数据
 */
class ArticleDetailsBean
