package cn.callerio.news.model

/**
 * 提现页的用户账户
 */
class MoneyUser(
    val uid: String? = null,
    val nickname: String? = null,
    val avatar: String? = null
)
