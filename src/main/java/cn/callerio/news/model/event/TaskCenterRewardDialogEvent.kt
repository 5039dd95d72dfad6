package cn.callerio.news.model.event

/**
 * 任务中心奖励弹窗
 */
class TaskCenterRewardDialogEvent(
    val score: String?,
    val redPacket: String?,
    val isShow: Boolean,
    val type: Int
)
