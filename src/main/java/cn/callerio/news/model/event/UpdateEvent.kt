package cn.callerio.news.model.event

/**
 * 奖励数据更新
 */
class UpdateEvent(val preData: Any? = null)
