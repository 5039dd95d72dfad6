package cn.callerio.news.ui.sentence.model

/**
 * 金句配图
 *
 * @param id  图片 id，"-1" 为当前正在使用的图片，null 为“无图”
 * @param url 图片地址
 */
data class SentenceImageItem(
    val id: String? = null,
    val url: String? = null
)
