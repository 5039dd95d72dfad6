package cn.callerio.news.model

/**
 * 文章页底部计时弹窗：今日阅读进度与三档阅读任务
 */
class DialogInfoData(
    // 新用户阅读一篇的金币
    val read_article_new_score: Int = 0,
    // 今日已读篇数
    val read_article_num: Int = 0,
    // 今日阅读时长（秒）
    val reqd_time: Int = 0,
    // 明日不来将扣除的金币
    val next_day_decute_score: Int = 0,
    val task_list: List<Task> = emptyList()
) {

    class Task(
        // 需要阅读的篇数
        val condition: Int = 0,
        val score: Int = 0,
        // 状态：0 未完成 1 可领取 2 已领取
        val status: Int = 0,
        val reward_action: String = "",
        val send_reward_action: String? = null
    )
}
