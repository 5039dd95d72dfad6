package cn.callerio.news.model.event

/**
 * 切换到提现页
 */
class WithdrawPageSelectEvent
