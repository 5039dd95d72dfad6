package cn.callerio.news.model

import cn.callerio.news.model.mob.bean.MediaSceneConfig

/**
 * 看小视频计数后返回的每日提现配置
 */
class DailyWithdrawConfig(
    // 弹窗状态：1 翻倍奖励弹窗 2 抽奖转盘
    var dialogStatus: String? = null,
    var rewardAction: String? = null,
    // 翻倍奖励的广告配置
    var doubleMediaSceneConfig: MediaSceneConfig? = null,
    // 抽奖转盘配置
    var luckDisk: LotteryConfig? = null,
    // 是否弹出惊喜红包：1 是
    var showSurpriseRed: String? = null,
    var surpriseMediaSceneConfig: MediaSceneConfig? = null,
    // 每日提现悬浮窗信息（已绑定的提现账号昵称）
    var window: WithdrawWindow? = null
) {

    class WithdrawWindow(
        var nickname: String? = null,
        // 提现拦截状态：1、2 时可弹出拦截弹窗
        var status: Int = 0,
        // 额外打款需刷的小视频数 / 已刷数
        var totalNum: Int = 0,
        var completeNum: Int = 0
    )
}
