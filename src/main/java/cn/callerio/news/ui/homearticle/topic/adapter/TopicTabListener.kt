/*
 * Callback for a tab click, given its position and topic item.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import cn.callerio.news.model.TopicDetailData

interface TopicTabListener {

    fun onTabClick(position: Int, item: TopicDetailData)

}
