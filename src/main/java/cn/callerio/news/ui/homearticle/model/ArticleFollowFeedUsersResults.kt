/*
 * Outcome of loading followed users: the user list with an integer states value, or the error.
 */
package cn.callerio.news.ui.homearticle.model

import cn.callerio.news.model.ArticleFollowUser

sealed class ArticleFollowFeedUsersResults {
    data class Success(val users: List<ArticleFollowUser>, val states: Int) : ArticleFollowFeedUsersResults()
    data class Failed(val e: Throwable) : ArticleFollowFeedUsersResults()
}
