package cn.callerio.news.ui.littlevideo

import cn.callerio.news.model.ChannelItem

/**
 * 小视频页顶部频道 tab 的数据：频道列表与选中的位置
 */
class MagicTabItemAdapter(private val items: List<ChannelItem>) {

    private var selectedIndex = 0

    fun isEmpty(): Boolean = items.isEmpty()

    fun getItem(position: Int): ChannelItem? = items.getOrNull(position)

    fun setCurrentIndex(index: Int) {
        selectedIndex = index
    }
}
