package cn.callerio.news.model

/**
 * 个人主页的用户信息
 */
class UserHomeInfoModel(
    val name: String? = null,
    // 是否已关注
    var isFollow: Boolean = false
)
