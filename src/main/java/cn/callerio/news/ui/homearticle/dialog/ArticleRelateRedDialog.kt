/*
 * Shows a reward dialog with a prompt and an amount, and can also place a list-flow ad inside it.
 * showDialog fills the text, sets the dismiss callback and shows the dialog. The ad container
 * starts hidden and is requested only when a position id is given. A successful load goes to
 * handleMobListFlowMediaDisplay, which picks a self-drawn material layout or a template layout by
 * the ad's read type. Any other type, or a failed load, leaves the container invisible.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.transformPixels
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogArticleRelateRedBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorRewardParam
import cn.callerio.news.utils.StringUtils

import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * Every dismissal runs the callback passed to showDialog, whether it comes from the look button or
 * the close button.
 */
class ArticleRelateRedDialog(context: Activity) : BaseMobMediaDialog(context) {

    private val classTarget = ArticleRelateRedDialog::class.java.simpleName
    /**
     * Lazy, so whichever of showDialog or onCreate touches it first inflates it, and both then use
     * the same view tree that initDialog attaches.
     */
    private val binding by lazy { DialogArticleRelateRedBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    fun showDialog(score: String, prompt: String, positionId: String?, sceneId: String?, runnable: Runnable?) {
        // Setting this replaces any earlier dismiss listener, so only the latest runnable runs; a
        // null runnable makes dismissal do nothing extra.
        setOnDismissListener { runnable?.run() }
        // The ad request starts before show(), so the dialog may first appear without the ad and
        // fill it in once the load succeeds.
        checkMobListFlowMediaConfig(positionId, sceneId)
        // 配置布局样式
        binding.tvDialogTitle.text = StringUtils.fromHtmlSafe(prompt)
        binding.tvDialogReward.text = score
        // Bolds the amount through its paint instead of switching to a bold typeface.
        binding.tvDialogReward.paint.isFakeBoldText = true
        binding.tvDialogLook.setOnClickListener { dismiss() }
        binding.ivDialogClose.setOnClickListener { dismiss() }
        show()
        // Records the reward with fixed fields, and only once the dialog is shown.
        SensorsUtils.track(SensorRewardParam("0", score, "1", "惊喜彩蛋"))
    }

    private fun checkMobListFlowMediaConfig(positionId: String?, sceneId: String?) {
        // INVISIBLE rather than GONE keeps the ad's space in the layout, so the dialog's size does
        // not jump when the ad arrives.
        binding.articleRelateRedMedia.mobMediaContainer.visibility = View.INVISIBLE
        // With a null or empty position id no request is made and the container stays invisible.
        if (positionId.isNullOrEmpty()) return
        // Example at density 3 on a 1080 px wide screen: 84dp is 252 px, so the width starts from
        // 828 px. The height starts from 268dp, which is 804 px. Both then pass through
        // transformPixels.
        val params = SlotRequestParams().apply {
            // 媒体容器宽(单位像素)
            this.viewAcceptedWidth = (YouthResUtils.getScreenWidth() - 84.dp2px).transformPixels.toFloat()
            // 媒体容器高(单位像素)
            this.viewAcceptedHeight = 268.dp2px().transformPixels.toFloat()
            // 媒体订单返现金额
            this.mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
        }
        // A null scene id is sent as an empty string; the first lambda handles failure and only
        // logs it.
        requestMobListFlowMedia(sceneId ?: "", positionId, false, { code, message ->
            YouthLogger.e(classTarget, "乐活信息流广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
        }, { mediaObject ->
            YouthLogger.e(classTarget, "乐活信息流广告请求成功: PositionId=$positionId")
            handleMobListFlowMediaDisplay(mediaObject)
        }, params)
    }

    private fun handleMobListFlowMediaDisplay(mediaObject: MobListFlowMedia) {
        // 根据返回广告类型决定如何处理
        when (mediaObject.listFlowReadType) {
            // The material branch builds the view from the ad's image, text and icon fields.
            MobListFlowReadType.TYPE_MATERIAL -> refreshMaterialView(mediaObject)
            // The template branch lets the ad insert its own prepared view.
            MobListFlowReadType.TYPE_TEMPLATE -> refreshTemplateView(mediaObject)
            else -> binding.articleRelateRedMedia.mobMediaContainer.visibility = View.INVISIBLE
        }
    }

    /**
     * 刷新物料视图
     */
    private fun refreshMaterialView(mediaObject: MobListFlowMedia) {
        binding.articleRelateRedMedia.mobMediaContainer.visibility = View.VISIBLE
        binding.articleRelateRedMedia.mobMediaMaterial.visibility = View.VISIBLE
        // Only one of the two layouts is visible at a time.
        binding.articleRelateRedMedia.mobMediaTemplate.visibility = View.GONE
        // 1.显示媒体图片
        if (mediaObject.image.isNotEmpty()) {
            val radius = 4F.dp2px()
            ImageLoaderHelper.get().loadRoundCorner(binding.articleRelateRedMedia.mobMediaPicture, mediaObject.image, radius, true)
        }
        // 2.显示媒体Gif动图
        val gifUrl = checkMarketingWidgetUrl(mediaObject)
        // Null and empty are both treated as having no marketing GIF.
        if (gifUrl.isNullOrEmpty()) {
            binding.articleRelateRedMedia.mobMediaMarketing.visibility = View.INVISIBLE
        } else {
            binding.articleRelateRedMedia.mobMediaMarketing.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(binding.articleRelateRedMedia.mobMediaMarketing, gifUrl)
        }
        // 3.显示广告标识
        when (mediaObject.platformName) {
            "CSJ" -> binding.articleRelateRedMedia.mobMediaPlatform.setImageResource(R.drawable.youth_icon_csj_logo)
            "YLH" -> binding.articleRelateRedMedia.mobMediaPlatform.setImageResource(R.drawable.youth_icon_ylh_logo)
            "KS" -> binding.articleRelateRedMedia.mobMediaPlatform.setImageResource(R.drawable.youth_icon_ks_logo)
            "BQT" -> binding.articleRelateRedMedia.mobMediaPlatform.setImageResource(R.drawable.youth_icon_bqt_logo)
            else -> binding.articleRelateRedMedia.mobMediaPlatform.setImageResource(R.drawable.youth_icon_adx_logo)
        }
        // 4.显示广告Logo
        if (mediaObject.icon.isNotEmpty()) {
            // Loads the icon if there is one, and otherwise falls back to the main image. If both
            // are empty nothing is loaded, and the view keeps whatever it showed before.
            val radius = 4F.dp2px()
            ImageLoaderHelper.get().loadRoundCorner(binding.articleRelateRedMedia.mobMediaIcon, mediaObject.icon, radius, true)
        } else if (mediaObject.image.isNotEmpty()) {
            val radius = 4F.dp2px()
            ImageLoaderHelper.get().loadRoundCorner(binding.articleRelateRedMedia.mobMediaIcon, mediaObject.image, radius, true)
        }
        // 5.显示媒体标题
        binding.articleRelateRedMedia.mobMediaTitle.text = mediaObject.title.ifEmpty { "广告推广" }
        // 6.显示媒体描述
        binding.articleRelateRedMedia.mobMediaDesc.text = mediaObject.description.ifEmpty { "每日快讯极速版为您推荐" }
        // 7.显示按钮提示文本
        binding.articleRelateRedMedia.mobMediaAction.text = mediaObject.recommendActionText
        // 8.注册视图事件
        mediaObject.registerMaterialInteraction(binding.articleRelateRedMedia.mobMediaContainer, null, arrayListOf(binding.articleRelateRedMedia.mobMediaMaterial), arrayListOf())
        // 9.判断是否显示摇一摇
        checkSupportShake(mediaObject, activity, binding.articleRelateRedMedia.mobMediaShake)
    }

    /**
     * 刷新模板视图
     */
    private fun refreshTemplateView(mediaObject: MobListFlowMedia) {
        // Clearing the template's child views before registering stops earlier views from piling
        // up. The close listener hides the container again when the ad is closed.
        binding.articleRelateRedMedia.mobMediaContainer.visibility = View.VISIBLE
        binding.articleRelateRedMedia.mobMediaMaterial.visibility = View.GONE
        binding.articleRelateRedMedia.mobMediaTemplate.visibility = View.VISIBLE
        // 1.移除所有子视图
        binding.articleRelateRedMedia.mobMediaTemplate.removeAllViews()
        // 2.注册关闭事件回调
        mediaObject.setMediaCloseListener { binding.articleRelateRedMedia.mobMediaContainer.visibility = View.INVISIBLE }
        // 3.注册视图事件
        mediaObject.registerTemplateInteraction(binding.articleRelateRedMedia.mobMediaTemplate)
    }
}
