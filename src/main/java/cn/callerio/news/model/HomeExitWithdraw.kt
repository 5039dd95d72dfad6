package cn.callerio.news.model

/**
 * 退出时的提现弹窗
 */
class HomeExitWithdraw(
    // 今日可提现金额
    val today_withdraw: String? = null,
    // 看视频领取的奖励
    val score: String? = null
)
