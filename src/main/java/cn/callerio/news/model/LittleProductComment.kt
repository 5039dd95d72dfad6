package cn.callerio.news.model

/**
 * 商品评价
 */
class LittleProductComment(
    val avatar: String? = null,
    val nickname: String? = null,
    val content: String? = null,
    val imgs: List<String> = emptyList()
)
