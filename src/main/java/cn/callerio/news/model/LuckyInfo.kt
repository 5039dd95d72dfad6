package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

/**
 * 抽奖转盘抽中的奖品
 */
class LuckyInfo(
    // 在转盘上的位置
    val index: Int = 0,
    // 奖品类型：1 免审提现 2 现金提现 4 红包，其它为新人卡
    val luck_type: Int = 0,
    // 金额（金币数）
    val score: String = "",
    // 领取奖品的 action
    val rewardAction: String = "",
    // 提现方式
    val withDrawType: String = "",
    // 领取后前往提现页
    val route: NavInfo? = null
)
