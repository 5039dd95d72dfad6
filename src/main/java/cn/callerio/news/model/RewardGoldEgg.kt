package cn.callerio.news.model

import com.google.gson.annotations.SerializedName

/**
 * 转圈金蛋：阅读/看视频转满圈后的金蛋奖励信息，也是领取金蛋接口的返回
 */
class RewardGoldEgg(
    // 本轮转圈是否有金蛋：1 有
    var has_timer_reward: Int = 0,
    // 已转圈数
    var timer_num: Int = 0,
    // 转满多少圈得金蛋
    var timer_total: Int = 0,
    var continue_double: Int = 0,
    // 领取方式，见 TYPE_*
    var type: Int = 0,
    var title: String? = null,
    var desc: String? = null,
    var score: Int = 0,
    // 是否有待领取的金蛋
    var isWaitReceive: Boolean = false,
    hasNextGoldEgg: Boolean? = null,
    // 剩余翻倍次数
    var doubleLeft: Int = 0,
    var isDouble: Int = 0,
    // 已提示过领取方式
    var typeWatchNotice: Boolean? = null,
    var youthMediaConfig: YouthMediaConfig? = null
) {

    @SerializedName("score_label")
    var scoreLabel: String? = null

    // 领取后下一个金蛋的奖励，大于 0 表示还有金蛋可领
    @SerializedName("next_gold_egg_reward")
    var nextGoldEggReward: Int = 0

    // 领取后是否展示余额动画：1 展示
    @SerializedName("score_show")
    var scoreShow: String? = null

    @SerializedName("user_score_title")
    var userScoreTitle: String? = null

    @SerializedName("user_score_str")
    var userScoreStr: String? = null

    @SerializedName("user_score_unit")
    var userScoreUnit: String? = null

    // 本轮转满后是否还有金蛋可领
    private var nextGoldEgg: Boolean? = hasNextGoldEgg

    val completeCount: Int
        get() = timer_num

    val completeTotal: Int
        get() = timer_total

    val isVideoReward: Boolean
        get() = type == TYPE_VIDEO

    val isShareReward: Boolean
        get() = type == TYPE_SHARE

    val isDoubleCardReward: Boolean
        get() = type == TYPE_DOUBLE_CARD

    val isScoreShow: Boolean
        get() = scoreShow == "1"

    fun hasNextGoldEgg(): Boolean = nextGoldEgg ?: (has_timer_reward == 1)

    fun hasNextGoldEgg(hasNext: Boolean) {
        nextGoldEgg = hasNext
    }

    companion object {
        // 看视频领取
        const val TYPE_VIDEO = 1
        // 分享文章领取
        const val TYPE_SHARE = 2
        // 使用双倍卡
        const val TYPE_DOUBLE_CARD = 3
    }
}
