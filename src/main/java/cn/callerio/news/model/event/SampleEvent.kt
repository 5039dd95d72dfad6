package cn.callerio.news.model.event

/**
 * 通用事件，用 type 区分（15 人机验证通过）
 */
class SampleEvent(val type: Int)
