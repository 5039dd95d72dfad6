package cn.callerio.news.model.event

import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.service.nav.NavInfo

/**
 * 首页抽奖奖励
 */
class HomeLotteryRewardEvent(
    val navInfo: NavInfo?,
    val rewardInfo: HttpDialogRewardInfo?
)
