package cn.callerio.news.model

/**
 * 喝水打卡任务的配置
 */
class CloneTaskCenterWaterConfigWrap(
    // 1 可直接领取，否则看视频领取
    val status: Int = 0,
    val water_child: WaterChild? = null
) {

    class WaterChild(
        val title: String? = null,
        val desc: String? = null,
        // 按钮文案
        val but: String? = null,
        val rewardAction: String? = null,
        // 看视频领取的 action
        val adRewardAction: String? = null,
        val youth_media_config: YouthMediaConfig? = null,
        // 每一杯
        val list: List<WaterItem>? = null
    )

    class WaterItem(
        // 第几杯
        val num: Int = 0,
        // 奖励金币
        val bean: String? = null,
        // "1" 已打卡
        val status: String? = null
    )
}
