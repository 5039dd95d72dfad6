package cn.callerio.news.mob.loader

import android.content.Context
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.YouthMobMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.listFlow.MobListFlowMediaListener

/**
 * 信息流广告请求：返回的广告由页面自行绘制（素材）或放入容器（模板）
 */
class MobListFlowMediaLoaderHelper {

    /**
     * @param context           请求广告的页面
     * @param mediaSceneId      广告场景 id
     * @param mediaPositionId   信息流广告位 id
     * @param adInSceneId       曝光/点击记到场景下（预设广告的曝光、点击监听）；false 时由页面自行设置监听上报
     * @param onLoadFailure     请求失败（错误码，信息）
     * @param onReceiveMedia    请求成功
     * @param slotRequestParams 广告尺寸等参数
     */
    fun requestListFlowMedia(
        context: Context,
        mediaSceneId: String?,
        mediaPositionId: String,
        adInSceneId: Boolean,
        onLoadFailure: (Int, String) -> Unit,
        onReceiveMedia: (MobListFlowMedia) -> Unit,
        slotRequestParams: SlotRequestParams? = null
    ) {
        if (mediaPositionId.isEmpty()) {
            onLoadFailure(MobMixedMediaLoaderHelper.CODE_POSITION_EMPTY, "广告位为空")
            return
        }
        val sceneId = mediaSceneId.orEmpty()
        YouthMobMedia.INSTANCE.requestListFlowMedia(context, mediaPositionId, slotRequestParams ?: SlotRequestParams(),
            object : MobListFlowMediaListener {
                override fun onMediaLoaded(media: MobListFlowMedia) {
                    if (adInSceneId) {
                        media.mediaShowListener = { reportMediaShow(media, sceneId) }
                        media.mediaClickListener = { reportMediaClick(media, sceneId) }
                    }
                    onReceiveMedia(media)
                }

                override fun onMediaLoadFailed(code: Int, message: String) {
                    YouthLogger.e(TAG, "信息流广告请求失败: PositionId=$mediaPositionId, Code=$code, Message=$message")
                    onLoadFailure(code, message)
                }
            })
    }

    private companion object {
        const val TAG = "MobListFlowMediaLoader"
    }
}
