/*
 * Callbacks a host implements to react to taps on the article bottom bar's collect, comment and
 * share buttons.
 */
package cn.callerio.news.ui.homearticle.view

interface OnArticleBottomShareListener {
    fun onCollectClick()

    fun onCommentClick()

    fun onCommentDialogClick()

    fun onShareClick()


    fun onShareWechatClick()

    fun onShareTimelineClick()
}
