package cn.callerio.news.model

/**
 * 红包到账提示弹窗
 */
class MoneyDialogTip(
    val title: String? = null,
    // 查看详情的链接
    val url: String? = null
)
