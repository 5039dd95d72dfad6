package cn.callerio.news.mob.agent.bean

/**
 * 跳转智能体页面的参数（NavInfo.param 的 json）
 *
 * @param completeCount 完成任务需要体验的次数
 */
class AiAgentParams {
    var agentInfo: AiAgentInfo? = null
    var completeCount: Int = 0
}
