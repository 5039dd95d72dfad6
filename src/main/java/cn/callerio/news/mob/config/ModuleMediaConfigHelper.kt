package cn.callerio.news.mob.config

import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.config.bean.ModuleMediaConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import com.component.common.core.control.preference.preference.PrefernceUtils

/**
 * 模块广告位配置：启动时读取本地缓存的 [ModuleMediaConfig]（media_config.json 的下发结果），各模块按用途取广告位
 */
object ModuleMediaConfigHelper {

    private const val TAG = "ModuleMediaConfigHelper"

    /** 本地缓存 [ModuleMediaConfig] json 的 key */
    const val MODULE_MEDIA_CONFIG_KEY = "module_media_config"

    @Volatile
    private var moduleMediaConfig: ModuleMediaConfig? = null

    /**
     * 读取本地缓存的广告位配置
     */
    @JvmStatic
    fun initialization() {
        val json = PrefernceUtils.getString(MODULE_MEDIA_CONFIG_KEY, "")
        moduleMediaConfig = YouthJsonUtils.fromJson(json, ModuleMediaConfig::class.java)
        YouthLogger.d(TAG, "模块广告位配置: ${json.orEmpty().ifEmpty { "无" }}")
        // 按本地版本拉取下发结果，版本变化时服务端才下发，收到后更新缓存
        ApiService.instance.loadModuleMediaConfig(moduleMediaConfig?.contrast_data.orEmpty()).youthSubscribe(success = {
            it.items?.let { config ->
                PrefernceUtils.setString(MODULE_MEDIA_CONFIG_KEY, YouthJsonUtils.toJson(config))
                moduleMediaConfig = config
            }
        })
    }

    private val emptyConfig = ModuleMediaConfig()

    private fun config(): ModuleMediaConfig = moduleMediaConfig ?: emptyConfig

    @JvmStatic
    fun loadArticleDetailPositionId(): String = config().article_detail_position_id.orEmpty()

    @JvmStatic
    fun loadArticleDetailSpecialPositionId(): String = config().article_detail_special_position_id.orEmpty()

    @JvmStatic
    fun loadCommentPositionId(): String = config().comment_position_id.orEmpty()

    @JvmStatic
    fun loadSmallVideoRewardPositionId(): String = config().small_video_reward_position_id.orEmpty()

    @JvmStatic
    fun loadTaskCenterRewardPositionId(): String = config().task_center_reward_position_id.orEmpty()

    /**
     * @return 新人额外奖励激励视频广告位，未配置时为 null
     */
    @JvmStatic
    fun loadNewcomerExtraRewardVideoPid(): String? = config().newcomer_extra_reward_video_pid?.takeIf { it.isNotEmpty() }

    /**
     * 奖励弹窗底部是否附带信息流广告（开关打开且配置了广告位）
     */
    @JvmStatic
    fun isAttachListFlowToDialog(): Boolean {
        val config = config()
        return config.dialog_attach_list_flow == 1 && !config.dialog_attach_list_flow_position_id.isNullOrEmpty()
    }

    @JvmStatic
    fun loadDialogAttachListFlowPositionId(): String = config().dialog_attach_list_flow_position_id.orEmpty()

    @JvmStatic
    fun loadMediaOrderCashBackAmount(): Double = config().media_order_cash_back_amount

    /**
     * 阅读任务激励视频的出价（元/千次展示）
     */
    @JvmStatic
    fun loadDtReadTaskAdnPrice(): Double = config().dt_read_task_adn_price

    /**
     * 定时插屏广告位与间隔（秒）
     */
    internal fun loadTimerInterstitialConfig(): Pair<String, Int> {
        val config = config()
        return Pair(config.timer_interstitial_position_id.orEmpty(), config.timer_interstitial_interval)
    }

    /**
     * @param actionType 信息流广告的点击动作（download / info）
     */
    internal fun loadMarketingWidgetUrl(actionType: String): String? = config().marketing_widget_url?.get(actionType)

    internal fun loadUserCharacteristicValue(): String = config().user_characteristic_value.orEmpty()

    internal fun isListFlowShakeEnable(): Boolean = config().list_flow_shake == 1

    /**
     * 预加载退出拦截用到的混合广告
     */
    @JvmStatic
    fun handleQuitInterceptPreloadList() {
        config().quit_intercept_preload_list?.filter { it.isNotEmpty() }?.forEach { positionId ->
            ModuleMediaCacheManager.insertModuleMediaPreload("MixedMedia", positionId)
        }
    }
}
