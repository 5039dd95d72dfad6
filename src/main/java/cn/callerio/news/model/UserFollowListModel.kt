package cn.callerio.news.model

/**
 * 关注/粉丝列表里的用户
 */
class UserFollowListModel(
    // 列表游标
    val id: String = "0",
    val userId: String = "",
    val name: String? = null,
    // 是否已关注
    var isFollow: Boolean = false,
    // 来源：1 外部作者，有主页链接
    val sourceType: Int = 0,
    val homePage: String? = null
)
