package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

/**
 * 手动领取的转圈奖励（翻倍红包弹窗）
 */
class ManualRewardModel(
    // 领取奖励的 action
    val action: String = "",
    val title: String? = null,
    val desc: String? = null,
    val tips: String? = null,
    // 红包
    val red: String? = null,
    val random_red: String? = null,
    val bottom_red: String? = null,
    // 金币
    val random_score: Int? = null,
    // 计时弹窗展示的最高金币
    var random_score_max: Int? = null,
    // 是否最后一圈：1 是
    val last_circle: String? = null,
    // 没有下发广告配置时使用的广告位
    var positionId: String? = null,
    val youthMediaConfig: YouthMediaConfig? = null,
    // 按钮：action 为 red_incentive_video 时看视频，否则按 param 分享
    val param: NavInfo? = null
)
