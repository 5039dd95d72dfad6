package cn.callerio.news.model

/**
 * 每日提现抽奖转盘
 */
class LotteryConfig(
    // 转盘上的奖品
    val lotteryItems: List<LotteryItem>? = null,
    // 本次抽中的结果
    val luckyInfo: LuckyInfo = LuckyInfo(),
    // 支付宝绑定状态：2 已绑定可直接提现
    val alipayStatus: Int = 0
) {

    class LotteryItem(
        val title: String? = null,
        val image: String? = null
    )
}
