package cn.callerio.news.model.event

/**
 * 提现后刷新提现页
 */
class WithdrawRefreshEvent
