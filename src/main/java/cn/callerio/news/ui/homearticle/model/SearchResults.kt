/*
 * Outcomes of an article search: found articles, an error, or completion.
 */
package cn.callerio.news.ui.homearticle.model

import cn.callerio.news.model.Article

sealed class SearchResults {
    data class Success(val articles: List<Article>) : SearchResults()
    data class Failed(val e: Throwable) : SearchResults()
    object Complete : SearchResults()
}
