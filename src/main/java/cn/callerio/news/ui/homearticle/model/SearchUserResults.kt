/*
 * User search outcome: either the found users or the error raised.
 */
package cn.callerio.news.ui.homearticle.model

import cn.callerio.news.model.SearchUser

sealed class SearchUserResults {
    data class Success(val users: List<SearchUser>) : SearchUserResults()
    data class Failed(val e: Throwable) : SearchUserResults()
}
