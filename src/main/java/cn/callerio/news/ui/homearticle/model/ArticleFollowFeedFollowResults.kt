/*
 * States a follow action can report: Start, Success carrying the follow state and its TextView,
 * Failed, and Complete.
 */
package cn.callerio.news.ui.homearticle.model

import android.widget.TextView

sealed class ArticleFollowFeedFollowResults {
    object Start: ArticleFollowFeedFollowResults()
    data class Success(val isFollow: Boolean, val followView: TextView?) : ArticleFollowFeedFollowResults()
    data class Failed(val e: Exception) : ArticleFollowFeedFollowResults()
    object Complete: ArticleFollowFeedFollowResults()
}
