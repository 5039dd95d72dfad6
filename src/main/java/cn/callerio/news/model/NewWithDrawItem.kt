package cn.callerio.news.model

/**
 * 提现经验值任务
 */
class NewWithDrawItem(
    // 提现金额（元）
    val money: String? = null,
    // 需要达到的经验值
    val total_exp: Int? = null,
    // 当前经验值
    val user_exp: Int? = null
)
