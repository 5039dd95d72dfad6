package cn.callerio.news.mob.cache

import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.toYouthMediaExtra
import com.youth.mob.media.YouthMobMedia
import com.youth.mob.media.type.mixed.MobMixedMedia
import com.youth.mob.media.type.mixed.MobMixedMediaListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 广告缓存：按广告位预加载的混合广告（未展示），以及各广告位最近一次展示的凭证 [YouthMediaExtra]（领奖时上报）
 */
object ModuleMediaCacheManager {

    private const val TAG = "ModuleMediaCacheManager"

    const val MEDIA_TYPE_MIXED = "MixedMedia"

    /** 预加载完成、尚未展示的广告，key 为广告位 id */
    private val mixedMediaCache = ConcurrentHashMap<String, MobMixedMedia>()

    /** 正在预加载的广告位 */
    private val requestingPositions = ConcurrentHashMap.newKeySet<String>()

    /** 各广告位最近一次展示的广告凭证 */
    private val youthMediaExtraCache = ConcurrentHashMap<String, YouthMediaExtra>()

    private val requestCallbacks = CopyOnWriteArrayList<ModuleMediaRequestCallback>()

    /**
     * 启动时预加载小视频和任务中心的激励视频
     */
    @JvmStatic
    fun initialization() {
        insertModuleMediaPreload(MEDIA_TYPE_MIXED, ModuleMediaConfigHelper.loadSmallVideoRewardPositionId())
        insertModuleMediaPreload(MEDIA_TYPE_MIXED, ModuleMediaConfigHelper.loadTaskCenterRewardPositionId())
    }

    /**
     * 预加载广告：该广告位已有可用缓存或正在请求时跳过
     *
     * @param mediaType  广告类型，目前只缓存 [MEDIA_TYPE_MIXED]
     * @param positionId 广告位 id
     */
    @JvmStatic
    fun insertModuleMediaPreload(mediaType: String, positionId: String?) {
        if (positionId.isNullOrEmpty()) {
            return
        }
        if (mediaType != MEDIA_TYPE_MIXED) {
            YouthLogger.e(TAG, "不支持预加载的广告类型: $mediaType, PositionId=$positionId")
            return
        }
        if (mixedMediaCache[positionId]?.checkMediaState() == true || !requestingPositions.add(positionId)) {
            return
        }
        YouthMobMedia.INSTANCE.requestMixedMedia(BaseApplication.getApplication(), positionId, object : MobMixedMediaListener {
            override fun onMediaLoaded(media: MobMixedMedia) {
                requestingPositions.remove(positionId)
                mixedMediaCache.put(positionId, media)?.takeIf { it !== media }?.destroy()
                requestCallbacks.filter { it.mediaType == mediaType }.forEach {
                    it.mobMediaRequestSuccess(positionId, positionId)
                }
            }

            override fun onMediaLoadFailed(code: Int, message: String) {
                requestingPositions.remove(positionId)
                YouthLogger.e(TAG, "预加载广告失败: PositionId=$positionId, Code=$code, Message=$message")
            }

            override fun onMediaShow(media: MobMixedMedia) {
            }

            override fun onMediaClick(media: MobMixedMedia) {
            }

            override fun onMediaReward(media: MobMixedMedia, verify: Boolean) {
            }

            override fun onMediaClose(media: MobMixedMedia) {
            }
        })
    }

    /**
     * 取出该广告位预加载好的广告（取出后缓存中不再保留），没有可用广告时返回 null
     */
    internal fun takeMixedMedia(positionId: String): MobMixedMedia? {
        return mixedMediaCache.remove(positionId)?.takeIf { it.checkMediaState() }
    }

    /**
     * 记录广告位最近一次展示的凭证
     */
    internal fun insertYouthMediaExtra(positionId: String, youthMediaExtra: YouthMediaExtra) {
        youthMediaExtraCache[positionId] = youthMediaExtra
    }

    /**
     * @return 广告位最近一次展示的凭证；没有展示过时取预加载广告的出价凭证；都没有时为 null
     */
    @JvmStatic
    fun peekYouthMediaExtra(positionId: String?): YouthMediaExtra? {
        if (positionId.isNullOrEmpty()) {
            return null
        }
        return youthMediaExtraCache[positionId]
            ?: mixedMediaCache[positionId]?.takeIf { it.checkMediaState() }?.toYouthMediaExtra("")
    }

    /**
     * 锁定广告位最近一次展示的凭证用于领奖：取出后不能再次使用
     *
     * @return 带场景 id 的凭证，没有时为 null
     */
    fun lockedMobMixedMediaCache(mediaSceneId: String, positionId: String): YouthMediaExtra? {
        val extra = youthMediaExtraCache.remove(positionId) ?: return null
        return YouthMediaExtra(
            mediaSceneId.ifEmpty { extra.media_scene_id }, extra.position_id, extra.slot_id,
            extra.slot_platform, extra.slot_price, extra.reward_verify, extra.show_time
        )
    }

    fun peekSmallVideoYouthMediaExtra(): YouthMediaExtra? {
        return peekYouthMediaExtra(ModuleMediaConfigHelper.loadSmallVideoRewardPositionId())
    }

    fun peekTaskCenterYouthMediaExtra(): YouthMediaExtra? {
        return peekYouthMediaExtra(ModuleMediaConfigHelper.loadTaskCenterRewardPositionId())
    }

    @JvmStatic
    fun insertMobMediaRequestCallback(callback: ModuleMediaRequestCallback) {
        if (requestCallbacks.none { it.id == callback.id }) {
            requestCallbacks.add(callback)
        }
    }

    @JvmStatic
    fun removeMobMediaRequestCallback(id: Int) {
        requestCallbacks.removeAll { it.id == id }
    }
}
