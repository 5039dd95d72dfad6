/*
 * Callback for a bottom-state action on an article at a position.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import cn.callerio.news.model.Article

interface OnTopicClickListener {

    fun onBottomStateListener(item: Article, index: Int)

}
