package cn.callerio.news.model.event

/**
 * 关注/取消关注用户
 */
class UserFollowEvent(
    val userId: String,
    val isFollow: Boolean,
    // 是否来自关注列表页
    val fromFollowList: Boolean = false
)
