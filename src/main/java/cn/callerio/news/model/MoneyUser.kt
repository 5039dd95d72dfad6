package cn.callerio.news.model

/**
 * 提现页的用户账户
 */
class MoneyUser
