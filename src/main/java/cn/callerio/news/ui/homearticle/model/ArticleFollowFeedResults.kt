/*
 * Outcome of loading followed-feed articles: an optional refresh message with the articles, or the
 * error.
 */
package cn.callerio.news.ui.homearticle.model

import cn.callerio.news.model.Article

sealed class ArticleFollowFeedResults {
    data class Success(val refreshMsg: String?, val articles: List<Article>) : ArticleFollowFeedResults()
    data class Failed(val e: Throwable) : ArticleFollowFeedResults()
}
