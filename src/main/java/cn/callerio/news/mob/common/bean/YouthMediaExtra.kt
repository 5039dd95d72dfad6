package cn.callerio.news.mob.common.bean

/**
 * 广告展示凭证：看完广告后随领奖接口上报给服务端（toJson），服务端据此核对广告位、平台与出价
 *
 * @param media_scene_id 广告场景 id（无场景时为空串）
 * @param position_id    app 广告位 id
 * @param slot_id        实际填充的平台广告位 id
 * @param slot_platform  实际填充的平台（CSJ、KS、BQT、YLH ...）
 * @param slot_price     平台出价（元/千次展示）
 * @param reward_verify  激励视频是否达到发奖条件
 * @param show_time      展示时间（毫秒）
 */
class YouthMediaExtra(
    val media_scene_id: String = "",
    val position_id: String = "",
    val slot_id: String = "",
    val slot_platform: String = "",
    val slot_price: String = "",
    var reward_verify: Boolean = false,
    var show_time: Long = 0L
)
