package cn.callerio.news.mob.insert

import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.Article

/**
 * 往文章列表里插入广告位条目(positionId 非空的 [Article])
 */
object ModuleMediaInsertHelper {

    /** 文章详情相关推荐：每隔几条文章插一个广告位 */
    private const val ARTICLE_DETAIL_INTERVAL = 3

    /**
     * 相关推荐列表里每 [ARTICLE_DETAIL_INTERVAL] 条文章后插入详情页信息流广告位；未配置广告位时不插
     */
    @JvmStatic
    fun insertArticleDetailPositionConfig(articles: MutableList<Article>?) {
        val positionId = ModuleMediaConfigHelper.loadArticleDetailPositionId()
        if (articles.isNullOrEmpty() || positionId.isEmpty()) return
        var index = ARTICLE_DETAIL_INTERVAL
        while (index <= articles.size) {
            val media = Article()
            media.positionId = positionId
            media.mediaRelatedArticleTitle = articles[index - 1].title
            articles.add(index, media)
            index += ARTICLE_DETAIL_INTERVAL + 1
        }
    }
}
