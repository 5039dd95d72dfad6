/*
 * Shows a reward dialog with the coin amount in mixed font sizes, a countdown before the close
 * icon appears, and an ad slot below it. showDialog drives the whole flow in order: it requests
 * the list-flow ad, builds the title, wires the close controls to handleDialogCloseAction, starts
 * the timer, preloads an interstitial and then shows the dialog. When the ad arrives,
 * handleMobListFlowMediaDisplay chooses material or template rendering by read type, and any other
 * type leaves the container invisible. The timer is shared state and is cancelled when the window
 * detaches.
 */
package cn.callerio.news.ui.step.dialog

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.transformPixels
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRewardStepExchangeBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import com.blankj.utilcode.util.SpanUtils
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class StepRewardDialog(context: Activity) : BaseMobMediaDialog(context) {

    /**
     * Simple class name, used as the tag for every log line here.
     */
    private val classTarget = StepRewardDialog::class.java.simpleName

    /**
     * Because the binding is lazy, showDialog can fill these views before show() runs onCreate.
     * onCreate then hands the same inflated root to initDialog.
     */
    private val binding: DialogRewardStepExchangeBinding by lazy {
        DialogRewardStepExchangeBinding.inflate(layoutInflater)
    }

    /**
     * Kept in a field so onDetachedFromWindow can cancel it. Each showDialog call replaces it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops pending ticks from writing to the countdown text after the dialog has left the
        // window.
        countDownTimer?.cancel()
    }

    fun showDialog(score: CharSequence, youthMediaConfig: YouthMediaConfig?) {
        checkMobListFlowMediaConfig(youthMediaConfig)
        // Each setFontSize applies to the text appended just before it, in dp. The "+" is set at
        // 44, the score at 48 and the unit at 16.
        val utils = SpanUtils.with(binding.dialogTitle)
        utils.append("+")
        utils.setFontSize(44, true)
        utils.append(score.toString())
        utils.setFontSize(48, true)
        utils.append("金币")
        utils.setFontSize(16, true)
        utils.create()
        binding.dialogTitle.paint.isFakeBoldText = true
        // The icon and the text both call handleDialogCloseAction with the same scene and
        // interstitial position. A missing config passes an empty scene and a null position.
        binding.closeIcon.setOnClickListener {
            handleDialogCloseAction(
                youthMediaConfig?.media_scene_id ?: "",
                youthMediaConfig?.media_interstitial_position_id
            )
        }
        // closeText gets a listener right away, while closeIcon only becomes visible once the
        // countdown finishes.
        binding.closeText.setOnClickListener {
            handleDialogCloseAction(
                youthMediaConfig?.media_scene_id ?: "",
                youthMediaConfig?.media_interstitial_position_id
            )
        }

        // Counts down 3000 ms in 1000 ms steps. Each tick truncates the remaining time to whole
        // seconds, so a tick at 2400 ms left shows 2.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = (millisUntilFinished / 1000).toInt()
                binding.countDownTime.text = second.toString()
            }

            // When the countdown ends, the number is removed and the close icon takes its place.
            override fun onFinish() {
                binding.countDownTime.visibility = View.GONE
                binding.closeIcon.visibility = View.VISIBLE
            }
        }.also {
            it.start()
        }

        // 预加载插全屏广告
        preloadMobMixedMedia(youthMediaConfig?.media_interstitial_position_id)
        // Called last, so the title, listeners and timer are already set when the dialog appears.
        // The first call also triggers onCreate.
        show()
    }

    /**
     * Hides the container before anything else, so the slot stays invisible unless a response
     * renders into it. A null or empty list-flow position id returns here without making any
     * request.
     */
    private fun checkMobListFlowMediaConfig(youthMediaConfig: YouthMediaConfig?) {
        val scene: String = youthMediaConfig?.media_scene_id ?: ""
        val positionID: String? = youthMediaConfig?.media_list_flow_position_id
        binding.stepRewardMedia.mobMediaContainer.visibility = View.INVISIBLE
        if (positionID.isNullOrEmpty()) {
            return
        }
        // The failure callback only logs, so the container stays invisible.
        val listener = { code: Int, message: String ->
            YouthLogger.e(classTarget, "乐活信息流广告请求失败: PositionId=$positionID, Code=$code, Message=$message")
        }
        // The success callback passes the media on to the type dispatcher.
        val success = { mobListFlowMedia: MobListFlowMedia ->
            YouthLogger.e(classTarget, "乐活信息流广告请求成功: PositionId=$positionID")
            handleMobListFlowMediaDisplay(mobListFlowMedia)
        }
        // Asks for a 300 by 268 dp slot, converted through dp2px and then transformPixels, along
        // with the configured cash-back amount.
        val requestParams = SlotRequestParams().apply {
            viewAcceptedWidth = 300.dp2px.transformPixels.toFloat()
            viewAcceptedHeight = 268.dp2px.transformPixels.toFloat()
            mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
        }
        requestMobListFlowMedia(
            scene,
            positionID,
            false,
            listener,
            success,
            requestParams
        )
    }

    /**
     * Only material and template read types render. Any other type hides the container again.
     */
    private fun handleMobListFlowMediaDisplay(mobListFlowMedia: MobListFlowMedia) {
        when (mobListFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> { refreshMaterialView(mobListFlowMedia) }
            MobListFlowReadType.TYPE_TEMPLATE -> { refreshTemplateView(mobListFlowMedia) }
            else -> { binding.stepRewardMedia.mobMediaContainer.visibility = View.INVISIBLE }
        }
    }

    /**
     * Shows the material layout and hides the template layout, then fills in the picture,
     * marketing badge, platform logo, icon, texts and action label.
     */
    private fun refreshMaterialView(mobListFlowMedia: MobListFlowMedia) {
        binding.stepRewardMedia.mobMediaContainer.visibility = View.VISIBLE
        binding.stepRewardMedia.mobMediaMaterial.visibility = View.VISIBLE
        binding.stepRewardMedia.mobMediaTemplate.visibility = View.GONE

        // 图片
        if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get()
                .loadRoundCorner(
                    binding.stepRewardMedia.mobMediaPicture,
                    mobListFlowMedia.image,
                    dp2px(4f),
                    true
                )
        }

        // 营销字样
        val marketingWidgetUrl = mobListFlowMedia.checkMarketingWidgetUrl()
        // The marketing badge is shown as a GIF only when the extension returns a non-empty URL.
        // Otherwise it is hidden but keeps its space.
        if (marketingWidgetUrl.isNullOrEmpty()) {
            binding.stepRewardMedia.mobMediaMarketing.visibility = View.INVISIBLE
        } else {
            binding.stepRewardMedia.mobMediaMarketing.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(
                binding.stepRewardMedia.mobMediaMarketing,
                marketingWidgetUrl
            )
        }

        // 平台Logo图标类型
        when (mobListFlowMedia.platformName) {
            "KS" -> binding.stepRewardMedia.mobMediaPlatform.setImageResource(R.drawable.youth_icon_ks_logo)
            "CSJ" -> binding.stepRewardMedia.mobMediaPlatform.setImageResource(R.drawable.youth_icon_csj_logo)
            "BQT" -> binding.stepRewardMedia.mobMediaPlatform.setImageResource(R.drawable.youth_icon_bqt_logo)
            "YLH" -> binding.stepRewardMedia.mobMediaPlatform.setImageResource(R.drawable.youth_icon_ylh_logo)
            else -> binding.stepRewardMedia.mobMediaPlatform.setImageResource(R.drawable.youth_icon_adx_logo)
        }
        // Falls back to the main image when there is no icon. If both are empty, nothing is loaded
        // into the icon view.
        if (mobListFlowMedia.icon.isNotEmpty()) {
            ImageLoaderHelper.get()
                .loadRoundCorner(
                    binding.stepRewardMedia.mobMediaIcon,
                    mobListFlowMedia.icon,
                    4f.dp2px,
                    true
                )
        } else if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get()
                .loadRoundCorner(
                    binding.stepRewardMedia.mobMediaIcon,
                    mobListFlowMedia.image,
                    4f.dp2px,
                    true
                )
        }

        // 广告标题、描述
        binding.stepRewardMedia.mobMediaTitle.text =
            mobListFlowMedia.title.ifEmpty { "广告推广" }
        // Empty titles and descriptions are replaced with fixed fallback texts, while the action
        // text is used exactly as given.
        binding.stepRewardMedia.mobMediaDesc.text =
            mobListFlowMedia.description.ifEmpty { "每日快讯极速版为您推荐" }
        binding.stepRewardMedia.mobMediaAction.text = mobListFlowMedia.recommendActionText

        // 绑定交互
        mobListFlowMedia.registerMaterialInteraction(
            binding.stepRewardMedia.mobMediaContainer,
            null,
            arrayListOf(binding.stepRewardMedia.mobMediaMaterial),
            arrayListOf()
        )

        // 检测摇一摇点击
        mobListFlowMedia.checkSupportShake(
            activity,
            binding.stepRewardMedia.mobMediaShake
        )
    }

    /**
     * Swaps to the template layout and clears any earlier template views before registering the
     * new one. Closing the ad hides the whole container.
     */
    private fun refreshTemplateView(mobListFlowMedia: MobListFlowMedia) {
        binding.stepRewardMedia.mobMediaContainer.visibility = View.VISIBLE
        binding.stepRewardMedia.mobMediaMaterial.visibility = View.GONE
        binding.stepRewardMedia.mobMediaTemplate.visibility = View.VISIBLE
        binding.stepRewardMedia.mobMediaTemplate.removeAllViews()
        mobListFlowMedia.setMediaCloseListener {
            binding.stepRewardMedia.mobMediaContainer.visibility = View.INVISIBLE
        }
        mobListFlowMedia.registerTemplateInteraction(
            binding.stepRewardMedia.mobMediaTemplate
        )
    }
}
