package cn.callerio.news.model.taskcenter

import cn.callerio.news.model.YouthMediaConfig

/**
 * 保底 eCPM 看视频领红包任务
 */
class TaskECPMMiddleConfig {
    var reward_action: String? = null
    var youth_media_config: YouthMediaConfig? = null
}
