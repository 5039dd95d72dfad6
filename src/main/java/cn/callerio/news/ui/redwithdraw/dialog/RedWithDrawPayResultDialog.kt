/*
 * Shows a payout result dialog whose title and amount come from a RedWithDrawMoneyCallback, plus
 * an optional list-flow ad in a container below them. Callers create it and then call showDialog.
 * That method fills the text views, starts the ad request when the callback's media config has a
 * position id, and then shows the dialog. A successful ad response is laid out in either the
 * material slot or the template slot of one container, chosen by its read type. Close actions hide
 * only that container and leave the dialog open.
 */
package cn.callerio.news.ui.redwithdraw.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRedWithDrawResultBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.model.RedWithDrawMoneyCallback
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.ui.redwithdraw.manager.RedWithDrawDialogListener
import cn.callerio.news.utils.StringUtils
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class RedWithDrawPayResultDialog(
    activity: Activity,
    val listener: RedWithDrawDialogListener
) : BaseMobMediaDialog(activity) {

    companion object {
        @JvmStatic
        fun create(
            activity: Activity,
            listener: RedWithDrawDialogListener
        ): RedWithDrawPayResultDialog {
            return RedWithDrawPayResultDialog(activity, listener)
        }
    }

    private val classTarget = RedWithDrawPayResultDialog::class.java.simpleName

    /**
     * Lazy, so onCreate, setBgBlur and showDialog all use the same inflated tree whichever of them
     * runs first.
     */
    private val binding: DialogRedWithDrawResultBinding by lazy {
        DialogRedWithDrawResultBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // setBgBlur can later apply a caller-supplied blur manager to this same root.
        listener.dialogBlurManager?.setDialog(this, binding.root)
    }

    fun setBgBlur(dialogBlurManager: DialogBlurManager?) {
        dialogBlurManager?.setDialog(this, binding.root)
    }

    /**
     * The ad request starts before showInternal, so its callback may arrive after the dialog is
     * already visible.
     */
    fun showDialog(item: RedWithDrawMoneyCallback) {
        binding.redWithDrawResultTitle.text = StringUtils.fromHtml(
            "恭喜获得<font color='#FFCD72'>${item.money}元</font>支付宝打款"
        )
        binding.redWithDrawResultMoney.text = item.money
        binding.redWithDrawResultAction.setOnClickListener {
            // Dismisses before forwarding the item, so the listener runs with the dialog already
            // closed.
            dismiss()
            listener.onResultClick(item)
        }
        checkMobListFlowMediaConfig(item.youthMediaConfig)
        showInternal()
    }

    private fun checkMobListFlowMediaConfig(youthMediaConfig: YouthMediaConfig?) {
        // The container is hidden first so a later call never keeps content from an earlier ad
        // when there is no position id or the request fails.
        binding.mobMediaContainer.visibility = View.INVISIBLE
        // A missing scene id becomes an empty string, which is passed through to show and click
        // reporting.
        val sceneId = youthMediaConfig?.media_scene_id ?: ""
        val positionId = youthMediaConfig?.media_list_flow_position_id
        if (positionId.isNullOrEmpty()) return

        val slotRequestParams = SlotRequestParams().apply {
            setViewAcceptedWidth(300f)
            setViewAcceptedHeight(268f)
            setMediaOrderCashBackAmount(ModuleMediaConfigHelper.loadMediaOrderCashBackAmount())
        }

        // Failure is only logged, so the container stays invisible.
        requestMobListFlowMedia(
            sceneId,
            positionId,
            false,
            { code, message ->
                YouthLogger.e(classTarget, "中青看点信息流广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
            },
            {
                YouthLogger.e(classTarget, "中青看点信息流广告请求成功: PositionId=$positionId")
                handleMobListFlowMediaDisplay(it, sceneId)
            },
            slotRequestParams
        )
    }

    private fun handleMobListFlowMediaDisplay(mobListFlowMedia: MobListFlowMedia, sceneId: String = "") {
        // Only the material and template read types render, and every other type keeps the
        // container hidden.
        when (mobListFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> refreshMaterialView(mobListFlowMedia, sceneId)
            MobListFlowReadType.TYPE_TEMPLATE -> refreshTemplateView(mobListFlowMedia, sceneId)
            else -> {
                binding.mobMediaContainer.visibility = View.INVISIBLE
            }
        }
    }

    private fun refreshMaterialView(mobListFlowMedia: MobListFlowMedia, sceneId: String = "") {
        // Only one of the two slots is visible at a time; here material is shown and template is
        // removed from layout.
        binding.mobMediaContainer.visibility = View.VISIBLE
        binding.mobMediaMaterial.visibility = View.VISIBLE
        binding.mobMediaTemplate.visibility = View.GONE

        // With an empty image URL no load is made, and the picture view keeps whatever it held
        // before.
        if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(
                binding.mobMediaPicture,
                mobListFlowMedia.image,
                4f.dp2px(),
                true
            )
        }

        // Any platform name not among the four listed, including an empty one, falls back to the
        // adx logo.
        when (mobListFlowMedia.platformName) {
            "KS" -> binding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_ks_logo)
            "CSJ" -> binding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_csj_logo)
            "BQT" -> binding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_bqt_logo)
            "YLH" -> binding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_ylh_logo)
            else -> binding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_adx_logo)
        }

        val mediaTitle = mobListFlowMedia.title
        // An empty title is replaced by a fixed fallback label.
        binding.mobMediaTitle.text = mediaTitle.ifEmpty { "广告推广" }

        mobListFlowMedia.setMediaShowListener {
            reportMediaShow(mobListFlowMedia, sceneId)
        }

        mobListFlowMedia.setMediaClickListener {
            reportMediaClick(mobListFlowMedia, sceneId)
        }

        // In the material layout, the dialog's own close button does the hiding, while the
        // template layout relies on the media's close listener.
        binding.mobMediaClose.setOnClickListener {
            binding.mobMediaContainer.visibility = View.INVISIBLE
        }

        // The whole container is registered, with mobMediaMaterial as the only entry in the view
        // list.
        mobListFlowMedia.registerMaterialInteraction(
            binding.mobMediaContainer,
            null,
            arrayListOf(binding.mobMediaMaterial),
            ArrayList()
        )
    }

    private fun refreshTemplateView(mobListFlowMedia: MobListFlowMedia, sceneId: String = "") {
        binding.mobMediaContainer.visibility = View.VISIBLE
        binding.mobMediaMaterial.visibility = View.GONE
        binding.mobMediaTemplate.visibility = View.VISIBLE
        // Clears any template attached by an earlier response before registerTemplateInteraction
        // adds the new one.
        binding.mobMediaTemplate.removeAllViews()

        mobListFlowMedia.setMediaShowListener {
            reportMediaShow(mobListFlowMedia, sceneId)
        }

        mobListFlowMedia.setMediaClickListener {
            reportMediaClick(mobListFlowMedia, sceneId)
        }

        mobListFlowMedia.setMediaCloseListener {
            binding.mobMediaContainer.visibility = View.INVISIBLE
        }

        mobListFlowMedia.registerTemplateInteraction(binding.mobMediaTemplate)
    }

    /**
     * Both flags are fixed to true for every instance of this dialog.
     */
    override fun isOverlay(): Boolean {
        return true
    }

    override fun isBackGroundBlur(): Boolean {
        return true
    }
}
