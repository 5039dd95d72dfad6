package cn.callerio.news.ui.newtask

import com.google.gson.annotations.SerializedName

/**
 * 新人 7 天签到列表（v17/TaskScoreOptimize/getSign.json）
 */
data class CheckInData(
    // 今日是否已签到：1 已签到
    @SerializedName("is_sign")
    private var isSign: Int = 0,
    // 标题上展示的最高可领金额
    val max_reward: String? = null,
    // 7 天的签到项
    val sign: ArrayList<SignDataBean> = arrayListOf()
) {
    fun is_sign(): Int = isSign

    fun set_sign(isSign: Int) {
        this.isSign = isSign
    }
}

/**
 * 一天的签到项
 */
data class SignDataBean(
    // 当天可领的金额
    val show_reward: String? = null,
    // 1 已领取
    var status: Int = 0,
    // 1 今天，2 明天
    @SerializedName("is_today")
    private var isToday: Int = 0
) {
    fun is_today(): Int = isToday

    fun set_today(isToday: Int) {
        this.isToday = isToday
    }
}
