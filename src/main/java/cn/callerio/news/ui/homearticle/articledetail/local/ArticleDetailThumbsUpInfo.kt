package cn.callerio.news.ui.homearticle.articledetail.local

/**
 * v5/article/digg/put.json 点赞/取消点赞的返回，调用方只关心请求成败，不读取内容
 */
class ArticleDetailThumbsUpInfo
