package cn.callerio.news.model

/**
 * 阅读/提现记录
 */
class Record(
    val list: List<RecordItem>? = null,
    val cursor: String? = null
)
