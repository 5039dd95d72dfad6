package cn.callerio.news.model.taskcenter

/**
 * 签到结果
 *
 * @param isSuccess 是否签到成功
 * @param score     签到获得的金币
 */
data class TaskCenterSignDialogData(
    val isSuccess: Boolean,
    val score: String?
)
