package cn.callerio.news.model

/**
 * 转圈完成领取红包的结果
 */
class AcceptRewardModel(
    // 下一圈的时长（秒）
    val next_circle_time: Int? = null,
    // 转圈描述
    val circle: String? = null,
    val total_red: Int? = null,
    val total_score: Int? = null,
    val score: String? = null,
    // 是否展示余额横幅："1" 展示
    val score_show: String? = null,
    val red_packet: String? = null,
    val red_packet_str: String? = null,
    val user_score_title: String? = null,
    val user_score_str: String? = null,
    val user_score_unit: String? = null
)
