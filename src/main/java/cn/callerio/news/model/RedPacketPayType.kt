package cn.callerio.news.model

/**
 * 提现方式（微信/支付宝）及绑定的账号
 */
class RedPacketPayType(
    // 绑定的账号名
    val name: String? = null,
    // 是否允许修改绑定账号
    val isModify: Boolean = false,
    // 下次可修改的日期提示
    val edit_next_date: String? = null,
    // 提现方式：1 微信 2 支付宝
    val type: Int = 0,
    val title: String? = null,
    // 这种方式的提现档位
    val items: List<RedPacketItemPay>? = null
)
