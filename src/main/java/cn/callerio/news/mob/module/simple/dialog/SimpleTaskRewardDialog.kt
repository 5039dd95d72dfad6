/*
 * Shows a reward dialog that announces a score and can show a list-flow ad fetched for a
 * configured position below it. showDialog builds the styled title, wires the close icon, starts
 * the ad request through checkMobListFlowMediaConfig and then calls showInternal. The ad area
 * stays invisible until a successful response reaches handleMobListFlowMediaDisplay, which picks
 * material or template rendering by the ad's read type. Every method shares one lazily inflated
 * binding. Material rendering fills the dialog's own views, while template rendering gives the
 * template container to the ad object.
 */
package cn.callerio.news.mob.module.simple.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.getTransformPixels
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRewardSimpleTaskBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import com.blankj.utilcode.util.SpanUtils
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class SimpleTaskRewardDialog(
    context: Activity
) : BaseMobMediaDialog(context) {

    /**
     * Tag for the ad request log lines.
     */
    private val classTarget = SimpleTaskRewardDialog::class.java.simpleName

    /**
     * showDialog reads the binding before showInternal, so inflation normally happens there, and
     * onCreate reuses that same instance.
     */
    private val binding by lazy {
        DialogRewardSimpleTaskBinding.inflate(layoutInflater)
    }

    /**
     * Kept as one field so each show posts the same lambda instance.
     */
    private val showCloseIconRunnable = {
        binding.closeIcon.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the root of the shared binding to the base class's initDialog.
        val rootView = binding.root
        initDialog(rootView)
    }

    fun showDialog(
        score: CharSequence,
        youthMediaConfig: YouthMediaConfig
    ) {
        // The close icon only appears 800 ms after the dialog is shown
        setOnShowListener {
            YouthThreadUtils.runOnUiThreadDelayed(showCloseIconRunnable, 800L)
        }

        // The request starts before the dialog is shown, so its callback may arrive before or
        // after the dialog appears.
        checkMobListFlowMediaConfig(youthMediaConfig)


        // Each setFontSize applies to the piece just appended, so "+" gets 44, the score 48 and
        // the suffix 16. For a score of 50 the title reads "+50" followed by the suffix; create()
        // writes the result into the bound TextView.
        val dialogTitleBuilder = SpanUtils.with(binding.dialogTitle)
        dialogTitleBuilder.append("+")
        dialogTitleBuilder.setFontSize(44, true)
        dialogTitleBuilder.append(score.toString())
        dialogTitleBuilder.setFontSize(48, true)
        dialogTitleBuilder.append("金币")
        dialogTitleBuilder.setFontSize(16, true)
        dialogTitleBuilder.create()
        // Fake bold is set on the whole paint, so all three spans render bold.
        binding.dialogTitle.paint.isFakeBoldText = true

        binding.closeIcon.setOnClickListener {
            // The close action gets the scene id and the interstitial position id, not the
            // list-flow position used for the ad.
            handleDialogCloseAction(
                youthMediaConfig.media_scene_id,
                youthMediaConfig.media_interstitial_position_id
            )
        }

        showInternal()
    }

    private fun checkMobListFlowMediaConfig(
        youthMediaConfig: YouthMediaConfig
    ) {
        // Both views start hidden, so a missing or failed ad shows no empty frame; INVISIBLE keeps
        // their layout space, so the dialog keeps its size when the ad arrives.
        binding.rewardSimpleTaskMedia.mobMediaContainer.visibility = View.INVISIBLE
        binding.rewardSimpleTaskMediaClose.visibility = View.INVISIBLE

        val sceneId = youthMediaConfig.media_scene_id
        val positionId = youthMediaConfig.media_list_flow_position_id
        // An empty position id skips the request entirely, and the ad area stays hidden.
        if (positionId.isEmpty()) {
            return
        }

        val requestParams = SlotRequestParams()
        // The accepted size is 300 by 268 dp, turned into pixels and then passed through
        // getTransformPixels.
        requestParams.viewAcceptedWidth =
            300.dp2px.getTransformPixels().toFloat()
        requestParams.viewAcceptedHeight =
            268.dp2px.getTransformPixels().toFloat()

        requestParams.mediaOrderCashBackAmount =
            ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()

        // The failure callback only logs, which leaves the container invisible; only the success
        // callback renders anything.
        requestMobListFlowMedia(
            sceneId,
            positionId,
            false,
            { code, message ->
                YouthLogger.e(
                    classTarget,
                    "示例新闻信息流广告请求失败: PositionId=$positionId, Code=$code, Message=$message"
                )
            },
            { data ->
                YouthLogger.e(
                    classTarget,
                    "示例新闻信息流广告请求成功: PositionId=$positionId"
                )

                handleMobListFlowMediaDisplay(data)
            }, requestParams
        )
    }

    private fun handleMobListFlowMediaDisplay(
        mobListFlowMedia: MobListFlowMedia
    ) {
        when (mobListFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> {
                refreshMaterialView(mobListFlowMedia)
            }
            MobListFlowReadType.TYPE_TEMPLATE -> {
                refreshTemplateView(mobListFlowMedia)
            }
            else -> {
                // Any read type other than material or template keeps the ad area hidden.
                binding.rewardSimpleTaskMedia.mobMediaContainer.visibility = View.INVISIBLE
            }
        }
    }

    private fun refreshMaterialView(
        mobListFlowMedia: MobListFlowMedia
    ) {
        binding.rewardSimpleTaskMedia.mobMediaContainer.visibility = View.VISIBLE
        binding.rewardSimpleTaskMedia.mobMediaMaterial.visibility = View.VISIBLE
        binding.rewardSimpleTaskMedia.mobMediaTemplate.visibility = View.GONE

        // The picture is loaded only when an image URL is present.
        if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(
                binding.rewardSimpleTaskMedia.mobMediaPicture, mobListFlowMedia.image, 4.0F.dp2px(), true
            )
        }

        val marketingUrl = mobListFlowMedia.checkMarketingWidgetUrl()
        // A null or empty marketing URL hides the widget; otherwise the URL is loaded as a GIF.
        if (marketingUrl.isNullOrEmpty()) {
            binding.rewardSimpleTaskMedia.mobMediaMarketing.visibility = View.INVISIBLE
        } else {
            binding.rewardSimpleTaskMedia.mobMediaMarketing.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(
                binding.rewardSimpleTaskMedia.mobMediaMarketing, marketingUrl
            )
        }

        // The platform code picks a logo; any unmatched code, including an empty one, falls back
        // to the adx drawable.
        when (mobListFlowMedia.platformName) {
            "KS" -> binding.rewardSimpleTaskMedia.mobMediaPlatform
                .setImageResource(R.drawable.youth_icon_ks_logo)
            "CSJ" -> binding.rewardSimpleTaskMedia.mobMediaPlatform
                .setImageResource(R.drawable.youth_icon_csj_logo)
            "BQT" -> binding.rewardSimpleTaskMedia.mobMediaPlatform
                .setImageResource(R.drawable.youth_icon_bqt_logo)
            "YLH" -> binding.rewardSimpleTaskMedia.mobMediaPlatform
                .setImageResource(R.drawable.youth_icon_ylh_logo)
            else -> binding.rewardSimpleTaskMedia.mobMediaPlatform
                .setImageResource(R.drawable.youth_icon_adx_logo)
        }

        // The icon falls back to the main image; if both are empty, the icon view is left
        // unchanged.
        if (mobListFlowMedia.icon.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(
                binding.rewardSimpleTaskMedia.mobMediaIcon, mobListFlowMedia.icon, 4.0F.dp2px, true
            )
        } else if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(
                binding.rewardSimpleTaskMedia.mobMediaIcon, mobListFlowMedia.image, 4.0F.dp2px, true
            )
        }

        // Empty titles and descriptions get fixed fallback text, while the action text is used as
        // given.
        binding.rewardSimpleTaskMedia.mobMediaTitle.text = mobListFlowMedia.title.ifEmpty { "广告推广" }
        binding.rewardSimpleTaskMedia.mobMediaDesc.text = mobListFlowMedia.description.ifEmpty { "样例阅读为您推荐" }
        binding.rewardSimpleTaskMedia.mobMediaAction.text = mobListFlowMedia.recommendActionText

        // Show and click events are forwarded to the reporting extensions.
        mobListFlowMedia.mediaShowListener = { mobListFlowMedia.reportMediaShow() }
        mobListFlowMedia.mediaClickListener = { mobListFlowMedia.reportMediaClick() }

        // Registers the container as the interaction root, with the material view in the first
        // list.
        mobListFlowMedia.registerMaterialInteraction(
            binding.rewardSimpleTaskMedia.mobMediaContainer,
            null,
            arrayListOf(binding.rewardSimpleTaskMedia.mobMediaMaterial),
            arrayListOf()
        )

        // Passes the host activity and the shake view to checkSupportShake.
        mobListFlowMedia.checkSupportShake(activity, binding.rewardSimpleTaskMedia.mobMediaShake)
    }

    private fun refreshTemplateView(
        mobListFlowMedia: MobListFlowMedia
    ) {
        binding.rewardSimpleTaskMedia.mobMediaContainer.visibility = View.VISIBLE
        binding.rewardSimpleTaskMedia.mobMediaMaterial.visibility = View.GONE
        binding.rewardSimpleTaskMedia.mobMediaTemplate.visibility = View.VISIBLE

        // Clears any earlier template views before registering, so a second render does not stack
        // views.
        binding.rewardSimpleTaskMedia.mobMediaTemplate.removeAllViews()

        mobListFlowMedia.mediaShowListener = { mobListFlowMedia.reportMediaShow() }
        mobListFlowMedia.mediaClickListener = { mobListFlowMedia.reportMediaClick() }

        // Closing the template hides only the ad area and keeps its space; the dialog stays open.
        mobListFlowMedia.mediaCloseListener = {
            binding.rewardSimpleTaskMedia.mobMediaContainer.visibility = View.INVISIBLE
        }

        mobListFlowMedia.registerTemplateInteraction(
            binding.rewardSimpleTaskMedia.mobMediaTemplate
        )
    }

}
