/*
 * Outcome of loading the hot ranking: its feed items with a timestamp, or the error.
 */
package cn.callerio.news.ui.homearticle.model

import cn.callerio.news.model.home.HotFeedBean

sealed class HotRankResults {
    data class Failed(val e: Throwable) : HotRankResults()
    data class Success(
        val data: List<HotFeedBean>,
        val timestamp: Long
    ) : HotRankResults()
}
