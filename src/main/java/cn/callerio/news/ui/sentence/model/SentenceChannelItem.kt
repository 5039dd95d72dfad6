package cn.callerio.news.ui.sentence.model

/**
 * 金句配图的分类
 *
 * @param id      分类 id，按分类请求配图
 * @param channel 分类名
 */
data class SentenceChannelItem(
    val id: String? = null,
    val channel: String? = null
)
