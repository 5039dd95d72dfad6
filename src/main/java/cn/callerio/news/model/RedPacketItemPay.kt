package cn.callerio.news.model

/**
 * 提现档位
 */
class RedPacketItemPay(
    // 提现金额文案
    val money_sub: String? = null,
    // 提现前置任务
    val condition: RedPacketCondition? = null
)
