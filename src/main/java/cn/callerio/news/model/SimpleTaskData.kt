package cn.callerio.news.model

/**
 * 简单广告任务（多轮看广告领奖）的配置与进度
 */
class SimpleTaskData(
    val title: String? = null,
    val desc: String? = null,
    val bottom_desc: String? = null,
    // 任务状态：1 可完成 2 等待下一轮 3 今日已完成
    val status: Int? = null,
    // 当前轮次
    val round: Int = 0,
    // 下一轮开始的剩余时间（秒）
    val last_time: Long = 0,
    // 本轮已完成的次数
    val num: Int = 0,
    // 本轮总次数
    val total_num: Int = 0,
    val ad_max_num: Int = 1,
    val ad_complete_num: Int = 0,
    // 每一次对应的广告类型：Interstitial / RewardVideo
    val indexMapMobTypes: Map<Int, String>? = null,
    val youthMediaConfig: YouthMediaConfig? = null
)
