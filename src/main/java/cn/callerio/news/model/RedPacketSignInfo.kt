package cn.callerio.news.model

/**
 * 红包签到的退出挽留：明天再来领
 */
class RedPacketSignInfo(
    val sign: List<SignDay>? = null,
    val guide_title: String? = null,
    // 是否展示单日金额：1 是，否则展示全额
    val guide_is_money: Int? = null,
    val guide_money: String? = null
) {

    class SignDay(
        val is_today: String? = null,
        val red_packet: Double = 0.0
    ) {
        val isToday: Boolean
            get() = is_today == "1"
    }
}
