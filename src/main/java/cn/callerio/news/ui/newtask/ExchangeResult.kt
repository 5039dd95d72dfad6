package cn.callerio.news.ui.newtask

import cn.callerio.news.model.mob.bean.MediaSceneConfig

/**
 * 金币兑换（v17/TaskScoreOptimize/exchange.json）的结果，兑换成功或金币不足都用它渲染弹窗
 */
data class ExchangeResult(
    // 兑换到的金额（元）
    val money: String? = null,
    // 红包文案
    val red: String? = null,
    // 还差的金币数
    val diff_score: String? = null,
    // 按钮文案，可带 html
    val button: String? = null,
    // 有值时点按钮看视频领奖励，否则跳主页
    val video_ad: VideoAd? = null
) {
    data class VideoAd(
        val reward_action: String? = null,
        val send_reward_action: String? = null,
        val media_with_scene_config: MediaSceneConfig? = null
    )
}
