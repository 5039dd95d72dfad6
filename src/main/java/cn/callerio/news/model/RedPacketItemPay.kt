package cn.callerio.news.model

/**
 * 提现档位
 */
class RedPacketItemPay(
    // 提现金额文案
    val money_sub: String? = null,
    // 提现前置任务
    val condition: RedPacketCondition? = null,
    // 提现金额（元）
    val money: String? = null,
    // 需要的金币
    val score: Int = 0,
    // 1 新人专享档
    val draw_type: Int = 0,
    val is_newcomer: Int = 0
)
