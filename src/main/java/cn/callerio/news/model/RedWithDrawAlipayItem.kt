package cn.callerio.news.model

/**
 * 支付宝红包提现档位
 */
class RedWithDrawAlipayItem(
    val score: Int? = null,
    // 提现方式
    val type: Int? = null,
    // 提现金额（元）
    val money: String? = null
)
