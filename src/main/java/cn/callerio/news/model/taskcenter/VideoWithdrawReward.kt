package cn.callerio.news.model.taskcenter

import cn.callerio.news.model.YouthMediaConfig

/**
 * 高 eCPM 看视频提现任务
 */
class VideoWithdrawReward {
    //提现金额（金币）
    var score: Int? = null
    //提现方式
    var type: Int? = null
    //展示的提现金额（元）
    var withdraw_money: String? = null
    //ecpm 倍率，大于 1 为高 ecpm
    var ratio: Float? = null
    //提现步骤
    var desc: ArrayList<TaskECPMVideoWithdrawStepConfig>? = null
    //剩余次数
    var is_last: Int? = null
    //是否已经可以提现
    var is_withdraw: Boolean? = null
    var youthMediaConfig: YouthMediaConfig? = null
}
