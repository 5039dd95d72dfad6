package cn.callerio.news.mob.loader

import android.app.Activity
import android.view.ViewGroup
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.toYouthMediaExtra
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import com.youth.mob.media.YouthMobMedia
import com.youth.mob.media.type.mixed.MobMixedMedia
import com.youth.mob.media.type.mixed.MobMixedMediaListener

/**
 * 混合类型广告（激励视频/全屏视频/插屏，由广告位配置决定）的请求与展示：优先用预加载的缓存，展示结束后回调领奖凭证。
 * 一个实例同时只跟一个请求，新请求前先 [handleCancelMediaRequest]
 */
class MobMixedMediaLoaderHelper {

    private var requestVersion = 0
    private var mixedMedia: MobMixedMedia? = null

    /**
     * @param activity             展示广告的页面
     * @param mediaSdkPosId        广告场景 id（记入凭证，无场景时为空串）
     * @param mediaMixedPosId      混合广告位 id
     * @param isAutoResume         加载完成后立即展示；false 时只加载并放入缓存，等下次请求时展示
     * @param isRewardFloor        保底奖励：广告展示后即使未达到发奖条件也按获得奖励回调
     * @param viewGroup            展示广告的容器，null 时盖在页面上
     * @param mediaLoaderCallBack  请求失败（错误码，信息）
     * @param mobMediaLoadCallback 广告关闭（是否获得奖励，是否点击过广告，凭证）
     */
    fun requestMixedMedia(
        activity: Activity,
        mediaSdkPosId: String?,
        mediaMixedPosId: String,
        isAutoResume: Boolean,
        isRewardFloor: Boolean = false,
        viewGroup: ViewGroup? = null,
        mediaLoaderCallBack: (Int, String) -> Unit = { _, _ -> },
        mobMediaLoadCallback: (Boolean, Boolean, YouthMediaExtra?) -> Unit
    ) {
        requestMedia(activity, mediaSdkPosId, mediaMixedPosId, isAutoResume, isRewardFloor, viewGroup,
            mediaLoaderCallBack) { reward, clicked, extra, _ -> mobMediaLoadCallback(reward, clicked, extra) }
    }

    /**
     * 同 [requestMixedMedia]，关闭时另外回调展示过的广告
     */
    internal fun requestMedia(
        activity: Activity,
        mediaSdkPosId: String?,
        mediaMixedPosId: String,
        isAutoResume: Boolean,
        isRewardFloor: Boolean,
        viewGroup: ViewGroup?,
        mediaLoaderCallBack: (Int, String) -> Unit,
        mobMediaLoadCallback: (Boolean, Boolean, YouthMediaExtra?, MobMixedMedia) -> Unit
    ) {
        val version = ++requestVersion
        val sceneId = mediaSdkPosId.orEmpty()
        if (mediaMixedPosId.isEmpty()) {
            mediaLoaderCallBack(CODE_POSITION_EMPTY, "广告位为空")
            return
        }
        if (!isAutoResume) {
            ModuleMediaCacheManager.insertModuleMediaPreload(ModuleMediaCacheManager.MEDIA_TYPE_MIXED, mediaMixedPosId)
            return
        }
        val listener = MixedMediaListener(version, activity, sceneId, mediaMixedPosId, isRewardFloor, viewGroup,
            mediaLoaderCallBack, mobMediaLoadCallback)
        val cached = ModuleMediaCacheManager.takeMixedMedia(mediaMixedPosId)
        if (cached != null) {
            cached.setMediaListener(listener)
            listener.onMediaLoaded(cached)
        } else {
            YouthMobMedia.INSTANCE.requestMixedMedia(activity, mediaMixedPosId, listener)
        }
    }

    /**
     * 预加载混合广告，下次请求该广告位时直接展示
     */
    fun preloadMobMixedMedia(positionId: String?) {
        ModuleMediaCacheManager.insertModuleMediaPreload(ModuleMediaCacheManager.MEDIA_TYPE_MIXED, positionId)
    }

    /**
     * 取消当前请求：之后不再回调，未展示完的广告销毁
     */
    fun handleCancelMediaRequest() {
        requestVersion++
        mixedMedia?.destroy()
        mixedMedia = null
    }

    private inner class MixedMediaListener(
        private val version: Int,
        private val activity: Activity,
        private val sceneId: String,
        private val positionId: String,
        private val isRewardFloor: Boolean,
        private val viewGroup: ViewGroup?,
        private val failure: (Int, String) -> Unit,
        private val complete: (Boolean, Boolean, YouthMediaExtra?, MobMixedMedia) -> Unit
    ) : MobMixedMediaListener {

        private var rewardVerify = false
        private var clicked = false
        private var youthMediaExtra: YouthMediaExtra? = null

        private fun active(): Boolean = version == requestVersion

        override fun onMediaLoaded(media: MobMixedMedia) {
            if (!active()) {
                media.destroy()
                return
            }
            if (activity.isFinishing) {
                mixedMedia = null
                failure(CODE_SHOW_FAILED, "页面已关闭，无法展示广告")
                media.destroy()
                return
            }
            mixedMedia = media
            media.show(activity, viewGroup)
        }

        override fun onMediaLoadFailed(code: Int, message: String) {
            if (active()) {
                YouthLogger.e(TAG, "混合广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
                failure(code, message)
            }
        }

        override fun onMediaShow(media: MobMixedMedia) {
            if (!active()) {
                return
            }
            val extra = media.toYouthMediaExtra(sceneId)
            extra.show_time = System.currentTimeMillis()
            youthMediaExtra = extra
            ModuleMediaCacheManager.insertYouthMediaExtra(positionId, extra)
            ModuleMediaSceneHelper.insertMediaShow(sceneId, positionId)
        }

        override fun onMediaClick(media: MobMixedMedia) {
            if (active()) {
                clicked = true
                ModuleMediaSceneHelper.insertMediaClick(sceneId, positionId)
            }
        }

        override fun onMediaReward(media: MobMixedMedia, verify: Boolean) {
            if (active()) {
                rewardVerify = verify
                youthMediaExtra?.reward_verify = verify
            }
        }

        override fun onMediaClose(media: MobMixedMedia) {
            if (!active()) {
                return
            }
            mixedMedia = null
            val extra = youthMediaExtra
            complete(extra != null && (rewardVerify || isRewardFloor), clicked, extra, media)
        }
    }

    companion object {
        private const val TAG = "MobMixedMediaLoader"

        /** 广告位为空 */
        const val CODE_POSITION_EMPTY = 10001

        /** 广告加载完成但无法展示 */
        const val CODE_SHOW_FAILED = 10002
    }
}
