package cn.callerio.news.model

import cn.callerio.news.model.mob.bean.MediaSceneConfig

/**
 * 悬浮转圈完成（图标奖励）的结果
 */
class BonusComplete(
    // 本次奖励金币
    val score: String? = null,
    // 最新红包总额
    val total_red: String? = null,
    // 最新金币总额
    val total_score: String? = null,
    // 是否引导登录：1 是
    val show_login: String? = null,
    // 今日已达上限：1 是
    val max: String? = null,
    // 达到上限的提示
    val max_notice: String? = null,
    // 本次奖励红包
    val red: String? = null
) {

    /**
     * 转圈图标上的提示：1 文字消息 2 提现提示 3 计时红包
     */
    class CircleTip(
        val type: String? = null,
        val total_red: String? = null,
        val toast_label: String? = null
    )

    /**
     * 转圈完成后弹出的奖励提示
     */
    class Toast(
        // -1 为自定义弹窗
        val type: String? = null,
        var text: String = "",
        val red: String? = null,
        val score: String? = null
    )

    /**
     * 转圈完成后看视频加速提现的弹窗
     */
    class VideoAd(
        // 1 普通 2 带音乐
        val type: String? = null,
        val reward_action: String? = null,
        // 直接领取的金币
        val base_score: Int = 0,
        // 看视频领取的金币
        val high_score: Int = 0,
        // 翻倍倍数
        val multiple: String? = null,
        // 是否展示金币数：1 展示
        val display_score: String? = null,
        // 提现还差的红包金额
        val need_red: String? = null,
        // 提现门槛
        val withdraw_red: String? = null,
        val head_avatar: String? = null,
        val head_message: String? = null,
        val media_with_scene_config: MediaSceneConfig? = null
    )
}
