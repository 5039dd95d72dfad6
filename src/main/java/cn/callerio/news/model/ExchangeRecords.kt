package cn.callerio.news.model

/**
 * 兑换记录
 */
class ExchangeRecords(
    val title: String? = null,
    val time: String? = null,
    val money: String? = null,
    val status: String? = null
)
