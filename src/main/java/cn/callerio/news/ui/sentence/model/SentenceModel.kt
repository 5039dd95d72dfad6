package cn.callerio.news.ui.sentence.model

/**
 * 金句文案接口（getGoldText）的返回：一句金句、出处和配图
 */
class SentenceModel(
    val id: String? = null,
    val content: String? = null,
    val author: String? = null,
    val image: String? = null
)
