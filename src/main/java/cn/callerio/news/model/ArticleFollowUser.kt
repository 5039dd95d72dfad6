package cn.callerio.news.model

/**
 * 关注流里推荐的作者
 */
class ArticleFollowUser(
    val id: String = "",
    val name: String? = null,
    val avatar: String? = null,
    var isFollow: Boolean = false
)
