package cn.callerio.news.model

import java.io.Serializable

/**
 * 列表置顶引导
 */
class ArticleTopGuide(
    // 跑马灯内容
    val list: List<ArticleTopGuideItem>? = null
) : Serializable
