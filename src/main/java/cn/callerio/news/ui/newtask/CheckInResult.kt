package cn.callerio.news.ui.newtask

/**
 * 签到（v17/TaskScoreOptimize/sign.json）或领取时段奖励（momentReward.json）的结果
 */
data class CheckInResult(
    // 领到的奖励，直接展示
    val score: String = ""
)
