package cn.callerio.news.model

/**
 * 搜索到的用户(作者)
 */
class SearchUser(
    val id: String = "",
    val name: String? = null,
    val avatar: String? = null,
    // 是否已关注
    var isFollow: Boolean = false,
    // 来源：1 外部作者
    val sourceType: Int = 0
)
