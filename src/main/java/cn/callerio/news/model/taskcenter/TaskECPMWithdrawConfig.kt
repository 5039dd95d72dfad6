package cn.callerio.news.model.taskcenter

/**
 * 任务中心 eCPM 任务配置：优先高 eCPM 提现，其次保底 eCPM 红包
 */
class TaskECPMWithdrawConfig {
    var video_withdraw: VideoWithdrawReward? = null
    var big_red: TaskECPMMiddleConfig? = null
}
