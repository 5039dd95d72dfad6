package cn.callerio.news.model

/**
 * 关注流推荐作者接口的返回
 */
class ArticleFollowUserResponse
