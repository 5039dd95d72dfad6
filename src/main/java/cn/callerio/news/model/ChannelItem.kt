package cn.callerio.news.model

/**
 * 首页/视频的频道
 */
data class ChannelItem(
    @JvmField var id: Int = 0,
    @JvmField var name: String? = null,
    var sort: Int = 0,
    // 是否已添加到我的频道
    var isNew: Boolean = false,
    // 频道类型：0 首页 1 视频
    var ctype: Int = 0,
    // 频道标签上的角标数字，空为不显示
    var flag_count: String? = null
)
