@file:JvmName("ModuleMediaExtension")

package cn.callerio.news.mob.extension

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.mixed.MobMixedMedia

private const val TAG = "ModuleMediaExtension"

/**
 * 由展示的混合广告生成领奖凭证
 *
 * @param mediaSceneId 广告场景 id（无场景时为空串）
 */
fun MobMixedMedia.toYouthMediaExtra(mediaSceneId: String): YouthMediaExtra {
    val slotConfig = mobSlotConfig
    return YouthMediaExtra(
        media_scene_id = mediaSceneId,
        position_id = mediaRequestInfo?.mediaPositionInfo?.positionId.orEmpty(),
        slot_id = slotConfig?.slotId.orEmpty(),
        slot_platform = slotConfig?.actualSlotPlatform.orEmpty(),
        slot_price = slotPrice.orEmpty()
    )
}

/**
 * 由信息流广告生成展示凭证
 */
private fun MobListFlowMedia.toYouthMediaExtra(mediaSceneId: String): YouthMediaExtra {
    val slotConfig = mobSlotConfig
    return YouthMediaExtra(
        media_scene_id = mediaSceneId,
        position_id = positionId.orEmpty(),
        slot_id = slotConfig?.slotId.orEmpty(),
        slot_platform = slotConfig?.actualSlotPlatform.orEmpty(),
        show_time = System.currentTimeMillis()
    )
}

/**
 * 信息流广告曝光：记下广告位的展示凭证，计入场景展示次数
 */
fun reportMediaShow(mobListFlowMedia: MobListFlowMedia?, mediaSceneId: String?) {
    val media = mobListFlowMedia ?: return
    val positionId = media.positionId.orEmpty()
    if (positionId.isEmpty()) {
        return
    }
    ModuleMediaCacheManager.insertYouthMediaExtra(positionId, media.toYouthMediaExtra(mediaSceneId.orEmpty()))
    ModuleMediaSceneHelper.insertMediaShow(mediaSceneId.orEmpty(), positionId)
    YouthLogger.d(TAG, "信息流广告曝光: PositionId=$positionId, Platform=${media.platformName}")
}

fun MobListFlowMedia.reportMediaShow() {
    reportMediaShow(this, "")
}

/**
 * 信息流广告点击：计入场景点击次数
 */
fun reportMediaClick(mobListFlowMedia: MobListFlowMedia?, mediaSceneId: String?) {
    val media = mobListFlowMedia ?: return
    val positionId = media.positionId.orEmpty()
    ModuleMediaSceneHelper.insertMediaClick(mediaSceneId.orEmpty(), positionId)
    YouthLogger.d(TAG, "信息流广告点击: PositionId=$positionId, Platform=${media.platformName}")
}

fun MobListFlowMedia.reportMediaClick() {
    reportMediaClick(this, "")
}

/**
 * @return 信息流广告营销组件的动图地址（按点击动作取配置），没有时为 null
 */
@JvmName("checkMarketingWidgetUrlOf")
fun checkMarketingWidgetUrl(mobListFlowMedia: MobListFlowMedia?): String? {
    val media = mobListFlowMedia ?: return null
    val actionType = if (media.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) "download" else "info"
    return ModuleMediaConfigHelper.loadMarketingWidgetUrl(actionType)?.takeIf { it.isNotEmpty() }
}

fun MobListFlowMedia.checkMarketingWidgetUrl(): String? = checkMarketingWidgetUrl(this)

/**
 * 摇一摇：配置打开且广告可交互时显示摇一摇区域（点按即点击广告区域），否则隐藏
 */
@JvmName("checkSupportShakeOf")
fun checkSupportShake(mobListFlowMedia: MobListFlowMedia?, activity: Activity?, shakeContainer: ViewGroup?) {
    val container = shakeContainer ?: return
    val support = mobListFlowMedia != null && activity != null && !activity.isFinishing &&
            mobListFlowMedia.checkListFlowMediaState() && ModuleMediaConfigHelper.isListFlowShakeEnable()
    container.visibility = if (support) View.VISIBLE else View.GONE
}

fun MobListFlowMedia.checkSupportShake(activity: Activity?, shakeContainer: ViewGroup?) {
    checkSupportShake(this, activity, shakeContainer)
}

/**
 * 下载类广告的操作区被点：用户放弃下载时收起广告（交给广告的关闭回调）
 */
fun MobListFlowMedia.handleMediaCancelDownload() {
    if (materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
        mediaCloseListener?.invoke()
    }
}

/**
 * @return 标题与描述中较长的一个（作标题）
 */
fun checkLongString(first: String?, second: String?): String {
    val a = first.orEmpty()
    val b = second.orEmpty()
    return if (b.length > a.length) b else a
}

/**
 * @return 标题与描述中较短且不为空的一个（作描述）
 */
fun checkShortString(first: String?, second: String?): String {
    val a = first.orEmpty()
    val b = second.orEmpty()
    return when {
        a.isEmpty() -> b
        b.isEmpty() -> a
        b.length < a.length -> b
        else -> a
    }
}

/**
 * 惠购价格：只有带返现金额的购物类广告显示
 */
fun checkShowPreferentialView(mobListFlowMedia: MobListFlowMedia?, preferentialView: View?) {
    preferentialView?.visibility = if (mobListFlowMedia != null && checkShoppingMedia(mobListFlowMedia)) View.VISIBLE else View.GONE
}

/**
 * 购物奖励：购物类广告显示返现金额提示
 */
fun checkShowShoppingAwardView(mobListFlowMedia: MobListFlowMedia?, awardView: View?, awardPromptView: android.widget.TextView?) {
    val show = mobListFlowMedia != null && checkShoppingMedia(mobListFlowMedia)
    awardView?.visibility = if (show) View.VISIBLE else View.GONE
    if (show) {
        awardPromptView?.text = "下单返${ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()}元"
    }
}

/**
 * 购物类广告：查看类（非下载）且配置了返现金额
 */
private fun checkShoppingMedia(mobListFlowMedia: MobListFlowMedia): Boolean {
    return mobListFlowMedia.materialActionType == MobMaterialActionType.ACTION_INFO &&
            ModuleMediaConfigHelper.loadMediaOrderCashBackAmount() > 0
}

/**
 * @return 场景下该类型广告的广告位（场景 id + 类型），无场景配置时为空串
 */
fun MediaSceneConfig?.positionSceneId(type: String): String = this?.positionSceneId(type).orEmpty()

/**
 * @return 场景的兜底混合广告位，无场景配置时为空串
 */
fun MediaSceneConfig?.mixedMediaPositionId(): String = this?.mixedMediaPositionId().orEmpty()

/**
 * 视频奖励使用的混合广告位：场景的兜底广告位；没有场景配置（[useDefault]）时用小视频奖励广告位
 */
fun videoMixedMediaPositionId(mediaSceneConfig: MediaSceneConfig?, useDefault: Boolean): String {
    val positionId = mediaSceneConfig?.mixedMediaPositionId().orEmpty()
    return if (useDefault || positionId.isEmpty()) ModuleMediaConfigHelper.loadSmallVideoRewardPositionId() else positionId
}

@JvmName("videoMixedMediaPositionIdOf")
fun MediaSceneConfig?.videoMixedMediaPositionId(useDefault: Boolean): String = videoMixedMediaPositionId(this, useDefault)
