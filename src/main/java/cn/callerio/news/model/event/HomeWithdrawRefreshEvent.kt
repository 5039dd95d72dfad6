package cn.callerio.news.model.event

/**
 * 刷新首页提现信息
 */
class HomeWithdrawRefreshEvent
