/*
 * Signals that the article WebView has finished loading.
 */
package cn.callerio.news.ui.homearticle.articledetail.local

interface OnArticleWebLoadFinishListener {
    /**
     * WebView 加载完成
     */
    fun onWebLoadFinish()
}
