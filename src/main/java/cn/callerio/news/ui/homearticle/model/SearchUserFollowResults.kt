/*
 * Follow-request states: started, succeeded with the user id and follow flag, failed, or
 * completed.
 */
package cn.callerio.news.ui.homearticle.model

sealed class SearchUserFollowResults {
    object Start : SearchUserFollowResults()
    data class Success(val id: String, val isFollow: Boolean) : SearchUserFollowResults()
    data class Failed(val e: Exception) : SearchUserFollowResults()
    object Complete : SearchUserFollowResults()
}
