package cn.callerio.news.model

import java.io.Serializable

/**
 * 置顶引导跑马灯的一条
 */
class ArticleTopGuideItem(
    // 文案（html）
    val text: String? = null,
    // 头像
    val image: List<String>? = null
) : Serializable
