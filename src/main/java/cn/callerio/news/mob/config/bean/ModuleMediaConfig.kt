package cn.callerio.news.mob.config.bean

/**
 * app 内各模块的广告位配置（v15/config/media_config.json），按 contrast_data 版本缓存在本地
 */
class ModuleMediaConfig {
    /** 配置版本，请求时原样回传，未变化时服务端不再下发 */
    var contrast_data: String? = null

    /** 文章详情页信息流广告位 */
    var article_detail_position_id: String? = null

    /** 文章详情页特殊（首个）信息流广告位 */
    var article_detail_special_position_id: String? = null

    /** 评论区信息流广告位 */
    var comment_position_id: String? = null

    /** 小视频奖励激励视频广告位 */
    var small_video_reward_position_id: String? = null

    /** 任务中心奖励激励视频广告位 */
    var task_center_reward_position_id: String? = null

    /** 新人额外奖励激励视频广告位 */
    var newcomer_extra_reward_video_pid: String? = null

    /** 1: 奖励弹窗底部附带信息流广告 */
    var dialog_attach_list_flow: Int = 0

    /** 奖励弹窗底部信息流广告位 */
    var dialog_attach_list_flow_position_id: String? = null

    /** 购物类广告返现金额 */
    var media_order_cash_back_amount: Double = 0.0

    /** 退出拦截时预加载的混合广告位 */
    var quit_intercept_preload_list: List<String>? = null

    /** 阅读任务激励视频（自有 adn）的出价（元/千次展示） */
    var dt_read_task_adn_price: Double = 0.0

    /** 定时插屏广告位 */
    var timer_interstitial_position_id: String? = null

    /** 定时插屏间隔（秒），0 不展示 */
    var timer_interstitial_interval: Int = 0

    /** 信息流广告的营销组件动图，按点击动作（download / info） */
    var marketing_widget_url: Map<String, String>? = null

    /** 服务端给用户分的特征值（广告 sdk 按它分组出价） */
    var user_characteristic_value: String? = null

    /** 1: 信息流广告支持摇一摇 */
    var list_flow_shake: Int = 0
}
