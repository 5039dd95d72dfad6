package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 百度 Ai 智能体事件
 *
 * @param agent_action 事件（StartActivity、InitialSuccess、MediaClick...）
 */
class SensorAiAgentParam(
    val agent_action: String
) : SensorBaseParam(SensorKey.AI_AGENT_EVENT, SensorKey.AI_AGENT_EVENT_CN)
