package cn.callerio.news.model

/**
 * 退出时的红包提现弹窗
 */
class RedWithDraw(
    // 可提现的红包金额（元）
    val money: String? = null
)
