package cn.callerio.news.model.taskcenter

/**
 * 看视频提现的一个步骤
 */
class TaskECPMVideoWithdrawStepConfig {
    var title: String? = null
    //1 已完成
    var status: Int = 0
}
