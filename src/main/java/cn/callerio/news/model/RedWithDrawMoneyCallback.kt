package cn.callerio.news.model

/**
 * 红包支付宝提现的结果
 */
class RedWithDrawMoneyCallback(
    // 到账金额（元）
    val money: String? = null,
    // 结果弹窗的信息流广告配置
    val youthMediaConfig: YouthMediaConfig? = null
)
