package cn.callerio.news.model

/**
 * 分享收益变动弹窗
 */
class DialogInfoAd(
    val title: String? = null,
    val text: String? = null,
    val score: String? = null,
    // 按钮文案
    val action: String? = null,
    // 提示（html）
    val tips: String? = null
)
