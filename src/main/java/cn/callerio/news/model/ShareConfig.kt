package cn.callerio.news.model

/**
 * 分享面板的分享统计：未分享过时展示文章的分享收益
 */
class ShareConfig(
    // 已分享次数
    var shareNum: Int? = null,
    // 分享收益（元）
    var shareMoney: String? = null
)
