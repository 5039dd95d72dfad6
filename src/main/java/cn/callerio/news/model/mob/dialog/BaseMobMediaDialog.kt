package cn.callerio.news.model.mob.dialog

import android.content.Context
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobViewDialogListFlowBinding
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.model.YouthMediaConfig
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import io.reactivex.disposables.CompositeDisposable

/**
 * 展示广告素材的弹窗的基类，与 [BaseDialog] 一样经弹窗队列显示
 */
open class BaseMobMediaDialog(context: Context) : BaseDialog(context) {

    private val mobMixedMediaLoaderHelper by lazy { MobMixedMediaLoaderHelper() }

    /** 弹窗内发起的网络请求，弹窗关闭时由子类统一取消 */
    val compositeDisposable by lazy { CompositeDisposable() }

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
     * 预加载混合广告（如弹窗关闭时要展示的插屏），请求时直接展示
     */
    fun preloadMobMixedMedia(positionId: String?) {
        mobMixedMediaLoaderHelper.preloadMobMixedMedia(positionId)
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
     * 登记弹窗用到的广告场景配置：提前加载它的混合广告位
     */
    fun insertMediaSceneConfig(mediaSceneConfig: MediaSceneConfig?) {
        preloadMobMixedMedia(mediaSceneConfig.mixedMediaPositionId())
    }

    /**
     * 关闭弹窗，并在所在页面上展示关闭插屏（没有插屏广告位时只关闭）
     */
    fun handleDialogCloseAction(mediaSceneId: String, positionId: String?) {
        dismiss()
        ModuleMediaCommonHelper.handleDialogCloseInterstitial(activity, mediaSceneId, positionId, 1, 0L, 0)
    }

    /** 点击关闭按钮：关闭弹窗 */
    fun executeDialogClose() {
        dismiss()
    }

    /**
     * @return 广告位最近一次展示的凭证（领奖时上报）
     */
    fun peekMobMixedMediaCache(positionId: String?): YouthMediaExtra? {
        return ModuleMediaCacheManager.peekYouthMediaExtra(positionId)
    }

    /**
     * 弹窗底部的信息流广告：按配置的信息流广告位请求，素材广告填入文字并绑定点击，模板广告放入模板容器；
     * 没有广告位或请求失败时不显示广告区域
     */
    fun checkMobListFlowMediaConfig(youthMediaConfig: YouthMediaConfig?, mediaBinding: MobViewDialogListFlowBinding) {
        mediaBinding.mobMediaContainer.visibility = View.GONE
        val positionId = youthMediaConfig?.media_list_flow_position_id.orEmpty()
        if (positionId.isEmpty()) {
            return
        }
        val sceneId = youthMediaConfig?.media_scene_id.orEmpty()
        requestMobListFlowMedia(sceneId, positionId, false, { code, message ->
            YouthLogger.e("BaseMobMediaDialog", "弹窗信息流广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
        }, { media ->
            media.mediaShowListener = { reportMediaShow(media, sceneId) }
            media.mediaClickListener = { reportMediaClick(media, sceneId) }
            media.mediaCloseListener = { mediaBinding.mobMediaContainer.visibility = View.GONE }
            mediaBinding.mobMediaContainer.visibility = View.VISIBLE
            when (media.listFlowReadType) {
                MobListFlowReadType.TYPE_MATERIAL -> {
                    mediaBinding.mobMediaMaterial.visibility = View.VISIBLE
                    mediaBinding.mobMediaTemplate.visibility = View.GONE
                    mediaBinding.mobMediaTitle.text = media.title.ifEmpty { "广告推广" }
                    mediaBinding.mobMediaDesc.text = media.description
                    mediaBinding.mobMediaAction.text = media.recommendActionText
                    ModuleMediaCommonHelper.setPlatformIcon(mediaBinding.mobMediaContainer, null,
                        mediaBinding.mobMediaPlatform, media.platformName)
                    media.registerMaterialInteraction(mediaBinding.mobMediaContainer, null,
                        arrayListOf(mediaBinding.mobMediaMaterial), arrayListOf())
                    media.checkSupportShake(activity, mediaBinding.mobMediaShake)
                }
                MobListFlowReadType.TYPE_TEMPLATE -> {
                    mediaBinding.mobMediaMaterial.visibility = View.GONE
                    mediaBinding.mobMediaTemplate.visibility = View.VISIBLE
                    media.registerTemplateInteraction(mediaBinding.mobMediaTemplate)
                }
                else -> mediaBinding.mobMediaContainer.visibility = View.GONE
            }
        })
    }

    /** 接着 [previous] 弹窗显示（在它关闭时调用）：它所在的页面已结束时不显示 */
    fun show(previous: BaseDialog) {
        if (previous.activity?.isFinishing == true) {
            return
        }
        show()
    }

    /** 内容准备好后显示弹窗（经弹窗队列，页面已结束时不显示） */
    fun showInternal() {
        show()
    }
}
