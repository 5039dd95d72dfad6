package cn.callerio.news.model

/**
 * 提现记录
 */
class RecordItem(
    val title: String? = null,
    val time: String? = null,
    val money: String? = null
)
