package cn.callerio.news.mob.helper

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.loader.MobInterstitialLoaderHelper
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import com.blankj.utilcode.util.ActivityUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * 广告场景：场景的曝光/点击计数（key 为 场景 id 或 广告位 id），新人回收红包视频配置，定时插屏
 */
object ModuleMediaSceneHelper {

    private const val TAG = "ModuleMediaSceneHelper"

    /** 新人回收红包后待播放的激励视频配置，播放后置空 */
    var newUserReclaimRedVideo: YouthMediaConfig? = null

    private val sceneShowCount = ConcurrentHashMap<String, AtomicInteger>()
    private val sceneClickCount = ConcurrentHashMap<String, AtomicInteger>()

    /** 距上次定时插屏已过的秒数 */
    private var timerSeconds = 0
    private var timerInterstitialLoader: MobInterstitialLoaderHelper? = null

    private fun sceneKey(mediaSceneId: String, positionId: String): String = mediaSceneId.ifEmpty { positionId }

    internal fun insertMediaShow(mediaSceneId: String, positionId: String) {
        val key = sceneKey(mediaSceneId, positionId)
        if (key.isNotEmpty()) {
            sceneShowCount.getOrPut(key) { AtomicInteger() }.incrementAndGet()
        }
    }

    internal fun insertMediaClick(mediaSceneId: String, positionId: String) {
        val key = sceneKey(mediaSceneId, positionId)
        if (key.isNotEmpty()) {
            sceneClickCount.getOrPut(key) { AtomicInteger() }.incrementAndGet()
        }
    }

    /** 场景（或广告位）本次启动以来的曝光次数 */
    fun loadMediaShowCount(key: String): Int = sceneShowCount[key]?.get() ?: 0

    /**
     * 场景入口（带广告的按钮）曝光
     */
    fun reportMediaSceneShowEvent(mediaSceneConfig: MediaSceneConfig?) {
        val sceneId = mediaSceneConfig?.sceneId.orEmpty()
        if (sceneId.isEmpty()) {
            return
        }
        insertMediaShow(sceneId, "")
        YouthLogger.d(TAG, "广告场景曝光: SceneId=$sceneId, Count=${loadMediaShowCount(sceneId)}")
    }

    /**
     * 场景入口被点（即将请求 [type] 类型广告）
     */
    fun reportMediaSceneClickEvent(type: String, mediaSceneConfig: MediaSceneConfig?) {
        val sceneId = mediaSceneConfig?.sceneId.orEmpty()
        if (sceneId.isEmpty()) {
            return
        }
        insertMediaClick(sceneId, "")
        YouthLogger.d(TAG, "广告场景点击: SceneId=$sceneId, Type=$type, PositionId=${mediaSceneConfig?.positionSceneId(type)}")
    }

    /**
     * 每秒调用一次：到了配置的间隔时在当前页面展示一次插屏
     */
    fun checkTimerShowMobInterstitial() {
        val (positionId, interval) = ModuleMediaConfigHelper.loadTimerInterstitialConfig()
        if (positionId.isEmpty() || interval <= 0) {
            timerSeconds = 0
            return
        }
        timerSeconds++
        if (timerSeconds < interval) {
            return
        }
        val activity = ActivityUtils.getTopActivity() ?: return
        timerSeconds = 0
        timerInterstitialLoader?.handleCancelMediaRequest()
        timerInterstitialLoader = MobInterstitialLoaderHelper().apply {
            requestInterstitial(activity, "", positionId, false, onLoadFailure = { code, message ->
                YouthLogger.e(TAG, "定时插屏请求失败: PositionId=$positionId, Code=$code, Message=$message")
            }) {
                YouthLogger.d(TAG, "定时插屏展示结束: PositionId=$positionId")
            }
        }
    }
}
