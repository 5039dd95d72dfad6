package cn.callerio.news.model.step

/**
 * 一条提现记录
 */
class WithdrawItem {
    var avatar: String? = null
    var name: String? = null
    //1 微信 其他 支付宝
    var type: String? = null
    //提现金额（元）
    var num: String? = null
}
