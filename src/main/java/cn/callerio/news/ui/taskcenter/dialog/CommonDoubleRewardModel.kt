/*
 * Holds the dialog's state. The action-click callback rewrites the score, total, buttons, media
 * config, fakeReward and isDoubleResult, and the dialog redraws from them.
 */
package cn.callerio.news.ui.taskcenter.dialog

import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo

class CommonDoubleRewardModel(
    val title: String?,
    var scoreNum: String?,
    var redPacketNum: String?,
    var scoreLabel: String? = null,
    var redPacketLabel: String? = null,
    var fakeReward: Boolean? = false,
    //总金币
    var totalScore: String? = null,
    var button: List<HttpDialogRewardButtonInfo>?,
    var youthMediaConfig: YouthMediaConfig?,
    val rewardListener: OnCommonDoubleRewardListener? = null,
    var isDoubleResult: Boolean = false
)
