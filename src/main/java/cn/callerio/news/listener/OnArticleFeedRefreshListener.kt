/*
 * Declares callbacks for an article feed's refresh completion, hints and auto-refresh progress.
 */
package cn.callerio.news.listener

interface OnArticleFeedRefreshListener {

  fun onRefreshFinish()

  fun onRefreshHint(hint: String?)

  fun OnAutoRefresh(position: Int, offset: Int, percent: Float, bool: Boolean)
}
