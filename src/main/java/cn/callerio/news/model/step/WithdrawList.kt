package cn.callerio.news.model.step

/**
 * 走路赚钱页滚动展示的提现记录
 */
class WithdrawList {
    var list: List<WithdrawItem> = emptyList()
    //两轮滚动之间的间隔（秒）
    var internal: Int = 60
}
