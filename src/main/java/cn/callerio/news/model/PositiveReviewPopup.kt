package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

/**
 * 应用市场好评弹窗
 */
class PositiveReviewPopup(
    // 评价内容
    val review_content: String? = null,
    // 奖励金币
    val score: Int? = null,
    // 打开链接按钮的跳转
    val need_vent: NavInfo? = null,
    // 领取好评奖励的 action
    val reward_action: String? = null
)
