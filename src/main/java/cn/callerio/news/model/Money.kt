package cn.callerio.news.model

/**
 * 提现方式列表
 */
class Money(
    // 金币余额
    val score: String? = null,
    // 金币折合的零钱（元）
    val money: String? = null,
    val user: MoneyUser? = null,
    // 提现方式（微信/支付宝）及各自的档位
    val pay_types: List<RedPacketPayType>? = null
)
