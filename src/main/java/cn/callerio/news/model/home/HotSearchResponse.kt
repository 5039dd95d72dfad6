package cn.callerio.news.model.home

/**
 * 搜索热词（searchSuggest 接口返回，不带 items 外壳）
 *
 * @param default_word 搜索框里的默认提示词
 * @param hot_words    热门搜索词，热度从高到低
 */
class HotSearchResponse(
    val default_word: String? = null,
    val hot_words: List<String>? = null
)
