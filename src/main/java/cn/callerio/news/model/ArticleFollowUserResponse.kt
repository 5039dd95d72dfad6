package cn.callerio.news.model

/**
 * 关注流推荐作者接口的返回
 *
 * @param state 1 已关注过作者
 */
class ArticleFollowUserResponse(
    val list: List<ArticleFollowUser>? = null,
    val state: Int = 0
)
