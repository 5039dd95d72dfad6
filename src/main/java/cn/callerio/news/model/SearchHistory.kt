package cn.callerio.news.model

/**
 * 搜索历史
 */
class SearchHistory(
    val word: String? = null,
    // 搜索类型
    val type: Int = 0
)
