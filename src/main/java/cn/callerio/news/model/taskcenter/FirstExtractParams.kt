package cn.callerio.news.model.taskcenter

/**
 * 首次提现（新人、回归用户）参数
 */
class FirstExtractParams : WithdrawParams() {
    //提现记录页地址，有值时提现后展示提现记录
    var withdraw_list: String? = null

    //本地记录：提现接口返回的首提额外奖励金币
    @Transient
    var localExtraScore: String? = null
}
