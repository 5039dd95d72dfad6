/*
 * Notifies the article-detail host of retry clicks, posted comments and removed comments.
 */
package cn.callerio.news.ui.homearticle.articledetail.Interface

interface ArticleDetailHelperActionListener {
    /**
     * 点击重试
     */
    fun onRetryClick()

    /**
     * 发布了评论
     */
    fun onPostComment()

    /**
     * 删除了评论
     */
    fun onRemoveComment()
}
