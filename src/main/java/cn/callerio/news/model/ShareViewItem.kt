package cn.callerio.news.model

/**
 * 分享面板里的一个分享渠道
 */
class ShareViewItem {
    // 对应 ShareEnum 的 name
    var enumName: String = ""
    var iconRes: Int = 0
    // 渠道名称
    var shareItem: String? = null
    // 角标提示（0 不展示）
    var prompt: Int = 0
}
