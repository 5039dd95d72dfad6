package cn.callerio.news.model

/**
 * 文章阅读奖励记录（article_record 表）
 */
data class ArticleRecord(
    var article_id: String? = null,
    // 已领取奖励的次数
    var click_times: Int = 0,
    var read_time: Int = 0,
    // 是否展示过领取次数提示
    var click_times_hint: Boolean = false,
    var read_time_hint: Boolean = false,
    var read_finish: Boolean = false,
    // 记录时间（毫秒）
    var time: Long = 0
)
