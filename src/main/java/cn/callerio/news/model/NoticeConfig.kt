package cn.callerio.news.model

/**
 * 常驻通知栏配置
 */
class NoticeConfig(
    // 开关：1 打开
    val on_off: Int = 0,
    // 账户余额
    val money: String? = null,
    // 累计提现
    val draw_money: String? = null
)
