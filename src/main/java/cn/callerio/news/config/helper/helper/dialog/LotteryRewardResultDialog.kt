/*
 * Shows a lottery reward dialog with the amount won, a three-second countdown that ends by
 * revealing the close icon, and an optional list-flow media slot. show fills the title, starts the
 * timer and starts the media request. A successful request picks the material layout or the
 * template layout from the media's read type. The media container starts invisible and becomes
 * visible only once a media of a known type is rendered. The timer is cancelled when the window
 * detaches.
 */
package cn.callerio.news.config.helper.helper.dialog

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.getTransformPixels
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRewardLotteryResultBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.utils.FontsUtils
import com.blankj.utilcode.util.SpanUtils
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

public class LotteryRewardResultDialog(context : Activity) : BaseMobMediaDialog(context) {
    private val classTarget = LotteryRewardResultDialog::class.java.simpleName
    private val binding by lazy {
        DialogRewardLotteryResultBinding.inflate(layoutInflater)
    }
    /**
     * Each show call creates a new timer, and onDetachedFromWindow cancels it so no ticks reach
     * the binding after the dialog is gone.
     */
    private var countDownTimer : CountDownTimer? = null

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        initDialog(view)
        window?.apply {
            val params = attributes
            params.dimAmount = 0.88f
            attributes = params
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }

    /**
     * The score is drawn as "+" followed by the value, so a score of 50 shows as +50, with the
     * plus at size 40 and the number at size 48. Without a media config no media is requested. On
     * either close control, closeCallback runs after executeDialogClose.
     */
    fun show(score : CharSequence, youthMediaConfig : YouthMediaConfig? = null, closeCallback : (() -> Unit)? = null) {
        checkMobListFlowMediaConfig(youthMediaConfig)
        binding.apply {
            //抽中的金币奖励
            SpanUtils.with(dialogTitle)
                .append("+")
                .setFontSize(40, true)
                .append(score.toString())
                .setFontSize(48, true)
                .create()
            dialogTitle.paint.isFakeBoldText = true
            closeIcon.setOnClickListener {
                executeDialogClose()
                closeCallback?.invoke()
            }
            // The close text can be used at once, while the close icon only appears after the
            // countdown ends.
            closeText.setOnClickListener {
                executeDialogClose()
                closeCallback?.invoke()
            }
            dialogTitle.typeface = FontsUtils.getJDTypeface()
        }
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished : Long) {
                // Integer division floors the remaining time, so 2400 ms left shows 2.
                val countDownSeconds = (millisUntilFinished / 1000).toInt()
                binding.countDownTime.text = countDownSeconds.toString()
            }

            override fun onFinish() {
                // When the timer finishes, the number is removed and the close icon takes its
                // place.
                binding.countDownTime.visibility = View.GONE
                binding.closeIcon.visibility = View.VISIBLE
            }
        }
        countDownTimer?.start()
        showInternal()
    }

    private fun checkMobListFlowMediaConfig(youthMediaConfig : YouthMediaConfig?) {
        // The slot is hidden at the start but keeps its layout space. A failed request or an
        // unsupported type leaves it hidden.
        binding.rewardLotteryMedia.mobMediaContainer.visibility = View.INVISIBLE
        val mediaSceneId = youthMediaConfig?.media_scene_id ?: ""
        val positionId = youthMediaConfig?.media_list_flow_position_id
        // Without a position id no request is made, while a missing scene id falls back to an
        // empty string.
        if (positionId.isNullOrEmpty()) {
            return
        }
        val params = SlotRequestParams()
        // The requested size is 300 by 268 dp, converted to pixels and then passed through
        // getTransformPixels.
        params.viewAcceptedWidth = 300.dp2px.getTransformPixels().toFloat()
        params.viewAcceptedHeight = 268.dp2px.getTransformPixels().toFloat()
        params.mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
        this.requestMobListFlowMedia(
            mediaSceneId,
            positionId,
            false,
            { code : Int, message : String ->
                YouthLogger.e(classTarget, "乐活信息流广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
            },
            { mobMedia : MobListFlowMedia ->
                YouthLogger.e(classTarget, "乐活信息流广告请求成功: PositionId=$positionId")
                // Only a successful load reaches display, since the failure callback just logs the
                // code and message.
                handleMobListFlowMediaDisplay(mobMedia)
            },
            params
        )
    }

    private fun handleMobListFlowMediaDisplay(mobMedia : MobListFlowMedia) {
        // Material media is drawn into the dialog's own views, while template media registers into
        // the template holder.
        when (mobMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> refreshMaterialView(mobMedia)
            MobListFlowReadType.TYPE_TEMPLATE -> refreshTemplateView(mobMedia)
            else -> {
                binding.rewardLotteryMedia.mobMediaContainer.visibility = View.INVISIBLE
            }
        }
    }

    private fun refreshMaterialView(mobMedia : MobListFlowMedia) {
        binding.rewardLotteryMedia.apply {
            mobMediaContainer.visibility = View.VISIBLE
            mobMediaMaterial.visibility = View.VISIBLE
            mobMediaTemplate.visibility = View.GONE
            if (mobMedia.image.isNotEmpty()) {
                ImageLoaderHelper.get().loadRoundCorner(mobMediaPicture, mobMedia.image, dp2px(4.0f), true)
            }
            val gifUrl = mobMedia.checkMarketingWidgetUrl()
            if (gifUrl.isNullOrEmpty()) {
                mobMediaMarketing.visibility = View.INVISIBLE
            } else {
                mobMediaMarketing.visibility = View.VISIBLE
                ImageLoaderHelper.get().loadGif(mobMediaMarketing, gifUrl)
            }
            // The platform name picks the logo, and any name not listed gets the last logo.
            when (mobMedia.platformName) {
                "KS" -> mobMediaPlatform.setImageResource(R.drawable.youth_icon_ks_logo)
                "CSJ" -> mobMediaPlatform.setImageResource(R.drawable.youth_icon_csj_logo)
                "BQT" -> mobMediaPlatform.setImageResource(R.drawable.youth_icon_bqt_logo)
                "YLH" -> mobMediaPlatform.setImageResource(R.drawable.youth_icon_ylh_logo)
                else -> mobMediaPlatform.setImageResource(R.drawable.youth_icon_adx_logo)
            }
            when {
                // The icon slot uses the media icon first and falls back to the main image. If
                // both are empty, nothing is loaded.
                mobMedia.icon.isNotEmpty() -> {
                    ImageLoaderHelper.get()
                        .loadRoundCorner(mobMediaIcon, mobMedia.icon, 4f.dp2px, true)
                }
                mobMedia.image.isNotEmpty() -> {
                    ImageLoaderHelper.get()
                        .loadRoundCorner(mobMediaIcon, mobMedia.image, 4f.dp2px, true)
                }
            }
            // An empty title or description is replaced with fixed text so the slot never shows a
            // blank line.
            mobMediaTitle.text = mobMedia.title.ifEmpty { "广告推广" }
            mobMediaDesc.text = mobMedia.description.ifEmpty { "金币为您推荐" }
            mobMediaAction.text = mobMedia.getRecommendActionText()
            // Show and click events from the media are passed on to the reporting extensions.
            mobMedia.setMediaShowListener {
                mobMedia.reportMediaShow()
            }
            mobMedia.setMediaClickListener {
                mobMedia.reportMediaClick()
            }
            mobMedia.registerMaterialInteraction(mobMediaContainer, null, arrayListOf(mobMediaMaterial), arrayListOf())
            mobMedia.checkSupportShake(activity, mobMediaShake)
        }
    }

    private fun refreshTemplateView(mobMedia : MobListFlowMedia) {
        binding.apply {
            rewardLotteryMedia.mobMediaContainer.visibility = View.VISIBLE
            rewardLotteryMedia.mobMediaMaterial.visibility = View.GONE
            rewardLotteryMedia.mobMediaTemplate.visibility = View.VISIBLE
            // Clears any template view left by an earlier media before the new one registers into
            // the same holder.
            rewardLotteryMedia.mobMediaTemplate.removeAllViews()
            // If the media reports a close, the whole slot is hidden again, as it was before
            // loading.
            mobMedia.setMediaCloseListener {
                rewardLotteryMedia.mobMediaContainer.visibility = View.INVISIBLE
            }
            mobMedia.registerTemplateInteraction(rewardLotteryMedia.mobMediaTemplate)
        }
    }
}
