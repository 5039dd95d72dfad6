package cn.callerio.news.model

/**
 * 奖励弹窗等场景下发的广告配置：广告场景 + 各类广告位 id（未配置时为空串）
 */
class YouthMediaConfig(
    media_scene_id: String? = null,
    media_mixed_position_id: String? = null,
    media_interstitial_position_id: String? = null,
    media_list_flow_position_id: String? = null
) {
    // 广告场景
    val media_scene_id: String = media_scene_id.orEmpty()

    // 混排（激励视频/全屏）广告位
    val media_mixed_position_id: String = media_mixed_position_id.orEmpty()

    // 插屏广告位
    val media_interstitial_position_id: String = media_interstitial_position_id.orEmpty()

    // 信息流广告位
    val media_list_flow_position_id: String = media_list_flow_position_id.orEmpty()
}
