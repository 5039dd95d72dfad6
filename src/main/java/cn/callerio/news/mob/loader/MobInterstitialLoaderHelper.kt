package cn.callerio.news.mob.loader

import android.app.Activity
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import com.youth.mob.media.type.mixed.MobMixedMedia

/**
 * 插屏广告：盖在页面上展示，关闭后回调展示过的广告（可转成领奖凭证）
 */
class MobInterstitialLoaderHelper {

    private val mixedMediaLoaderHelper = MobMixedMediaLoaderHelper()

    /**
     * @param context         展示插屏的页面
     * @param mediaSceneId    广告场景 id
     * @param mediaPositionId 插屏广告位 id
     * @param adInSceneId     广告记到场景下（凭证带场景 id）；false 时只记到广告位
     * @param onLoadFailure   请求失败（错误码，信息）
     * @param onReceiveMedia  插屏展示并关闭
     */
    fun requestInterstitial(
        context: Activity,
        mediaSceneId: String?,
        mediaPositionId: String,
        adInSceneId: Boolean,
        onLoadFailure: (Int, String) -> Unit = { _, _ -> },
        onReceiveMedia: (MobMixedMedia) -> Unit
    ) {
        val sceneId = if (adInSceneId) mediaSceneId.orEmpty() else ""
        mixedMediaLoaderHelper.requestMedia(
            context, sceneId, mediaPositionId, true, true, null, onLoadFailure
        ) { shown, _, _, media ->
            if (shown) {
                onReceiveMedia(media)
            }
        }
    }

    fun handleCancelMediaRequest() {
        mixedMediaLoaderHelper.handleCancelMediaRequest()
    }
}
