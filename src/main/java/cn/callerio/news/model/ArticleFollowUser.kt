package cn.callerio.news.model

/**
 * 关注流里推荐的作者
 */
class ArticleFollowUser
