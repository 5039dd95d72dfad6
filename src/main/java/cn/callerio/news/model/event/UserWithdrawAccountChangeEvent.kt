package cn.callerio.news.model.event

/**
 * 用户提现账户（红包余额）变化
 */
class UserWithdrawAccountChangeEvent(
    val totalRed: Float,
    val showLogin: Boolean = false
)
