package cn.callerio.news.model

import cn.callerio.news.model.mob.bean.MediaSceneConfig

/**
 * 转圈砸金蛋的预览奖励
 */
class AcceptEggRewardModel(
    // 领取奖励的 action
    val action: String? = null,
    val score: String? = null,
    // 金币说明（"最少"/"至少" 时展示金币数）
    val score_label: String? = null,
    val red_packet: String? = null,
    val red_packet_label: String? = null,
    val youthMediaConfig: YouthMediaConfig? = null,
    val mediaSceneConfig: MediaSceneConfig? = null,
    // 滚动展示的其他用户领取记录
    val withdraw_list: List<AcceptEggRewardUserItemModel>? = null
)
