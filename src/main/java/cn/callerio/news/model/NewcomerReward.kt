package cn.callerio.news.model

/**
 * 新人分享提现的某一天奖励
 */
class NewcomerReward(
    // 第几天，拉取配置后按列表顺序设置
    var day: Int = 0,
    // 奖励金币
    val score: Int = 0,
    val score_img: String? = null,
    // 状态，见 STATUS_*
    var status: Int = STATUS_NORMAL
) {

    fun isFirstDay() = day == 1

    fun isSecondDay() = day == 2

    fun isThirdDay() = day == 3

    fun isNormal() = status == STATUS_NORMAL

    fun isFinish() = status == STATUS_FINISH

    /**
     * 今天的奖励已提现到账
     */
    fun changeToAcquired() {
        status = STATUS_FINISH
    }

    companion object {
        // 未开始（未分享）
        const val STATUS_NORMAL = 0
        // 已到账
        const val STATUS_FINISH = 2
    }
}
