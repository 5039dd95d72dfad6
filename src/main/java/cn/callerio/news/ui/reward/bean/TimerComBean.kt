package cn.callerio.news.ui.reward.bean

/**
 * 定时任务：打开目标页面后在该页面上展示的计时任务（跳转参数 timerComTask 里下发）
 *
 * @param targetActivity 展示计时任务的页面（Activity 的 simpleName）
 */
data class TimerComBean(
    val targetActivity: String? = null
)
