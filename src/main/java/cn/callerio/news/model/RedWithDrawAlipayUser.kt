package cn.callerio.news.model

/**
 * 支付宝提现的收款账号
 */
class RedWithDrawAlipayUser(
    val user_id: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    // 支付宝账号名
    var username: String? = null,
    val realname: String? = null,
    // 绑定状态：1 已绑定
    var alipay_status: Int = 0
)
