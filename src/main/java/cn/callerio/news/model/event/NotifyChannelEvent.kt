package cn.callerio.news.model.event

import cn.callerio.news.model.ChannelItem

/**
 * 频道列表已更新
 */
class NotifyChannelEvent(
    val ctype: Int,
    val channels: ArrayList<ChannelItem>
)
