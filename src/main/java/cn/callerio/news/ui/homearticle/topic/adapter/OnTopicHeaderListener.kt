/*
 * Callbacks from a topic header: close, observe an article, and share.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import cn.callerio.news.model.Article

interface OnTopicHeaderListener {

    fun onCloseClick()

    fun onObserver(article: Article)

    fun onShare(isFromTitle: Boolean  = true)

}
