package cn.callerio.news.model.mob.dialog

import android.content.Context
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * 展示广告素材的弹窗的基类，与 [BaseDialog] 一样经弹窗队列显示
 */
open class BaseMobMediaDialog(context: Context) : BaseDialog(context) {

    private val mobMixedMediaLoaderHelper by lazy { MobMixedMediaLoaderHelper() }

    /**
     * 在弹窗上请求并播放混合广告（激励视频等）；没有所在页面时按请求失败回调
     *
     * @param mediaSceneId         广告场景 id
     * @param mediaMixedPositionId 混合广告位 id
     * @param loading              广告播放期间隐藏弹窗（失败时由调用方恢复显示）
     * @param isRewardFloor        保底奖励，见 [MobMixedMediaLoaderHelper.requestMixedMedia]
     * @param failed               请求失败（错误码，信息）
     * @param next                 广告关闭（是否获得奖励，是否点击过广告，凭证）
     */
    fun requestMobMixedMedia(
        mediaSceneId: String?,
        mediaMixedPositionId: String,
        loading: Boolean = true,
        isRewardFloor: Boolean = false,
        failed: ((Int, String) -> Unit)? = null,
        next: (Boolean, Boolean, YouthMediaExtra?) -> Unit = { _, _, _ -> }
    ) {
        val host = activity
        if (host == null || host.isFinishing) {
            failed?.invoke(MobMixedMediaLoaderHelper.CODE_SHOW_FAILED, "弹窗不在页面上，无法展示广告")
            return
        }
        if (loading) {
            window?.decorView?.visibility = View.INVISIBLE
        }
        mobMixedMediaLoaderHelper.handleCancelMediaRequest()
        mobMixedMediaLoaderHelper.requestMixedMedia(
            host, mediaSceneId, mediaMixedPositionId, true, isRewardFloor, null,
            { code, message -> failed?.invoke(code, message) }, next
        )
    }

    /**
     * 请求信息流广告，放在弹窗里展示（所在页面已关闭时丢弃）
     */
    fun requestMobListFlowMedia(
        mediaSceneId: String?,
        mediaPositionId: String,
        adInSceneId: Boolean,
        failed: (Int, String) -> Unit,
        success: (MobListFlowMedia) -> Unit,
        slotRequestParams: SlotRequestParams? = null
    ) {
        MobListFlowMediaLoaderHelper().requestListFlowMedia(
            context, mediaSceneId, mediaPositionId, adInSceneId, failed, { media ->
                if (activity?.isFinishing == true) {
                    media.destroy()
                } else {
                    success(media)
                }
            }, slotRequestParams
        )
    }

    /**
     * @return 广告位最近一次展示的凭证（领奖时上报）
     */
    fun peekMobMixedMediaCache(positionId: String?): YouthMediaExtra? {
        return ModuleMediaCacheManager.peekYouthMediaExtra(positionId)
    }
}
