/*
 * Shows an amount-change popup filled in from a DialogInfoAd. showDialog sets up the root view and
 * sets the texts, then hides the video icon, label and not-remind elements. Every clickable
 * element only dismisses the popup. When the media config allows it, an ad list-flow is attached
 * before show is called.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.view.View
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.databinding.DialogHomeAmountChangedBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.DialogInfoAd
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog

class HotShareAmountChangeDialog(context: Context) : BaseMobMediaDialog(context) {

    /**
     * Inflated the first time it is used, which is in showDialog before initDialog gets the root
     * view.
     */
    private val binding by lazy {
        DialogHomeAmountChangedBinding.inflate(layoutInflater)
    }

    fun showDialog(dialogInfo: DialogInfoAd) {
        initDialog(binding.root)
        binding.amountChangeTitle.text = dialogInfo.title
        binding.amountChangeContent.text = dialogInfo.text
        binding.amountChangeText.text = dialogInfo.score
        binding.amountChangeActionText.text = dialogInfo.action
        // Tips are set only when present; otherwise the layout's own text stays as it is.
        if (dialogInfo.tips.isNotNullOrEmpty()) {
            binding.amountChangeTips.text = StringUtils.fromHtmlSafe(dialogInfo.tips)
        }

        binding.playRewardVideoIcon.visibility = View.GONE
        binding.amountChangeButtonLabel.visibility = View.GONE
        binding.amountChangeNotRemind.visibility = View.GONE

        binding.amountChangeClose.setOnNotFastClickListener { dismiss() }
        // This listener is attached even though the element was hidden just above.
        binding.amountChangeNotRemind.setOnNotFastClickListener { dismiss() }
        binding.amountChangeAction.setOnNotFastClickListener { dismiss() }
        // The config is built only from the dialog list-flow position id, and the result is shown
        // in the related media container.
        if (ModuleMediaConfigHelper.isAttachListFlowToDialog()) {
            YouthMediaConfig(
                media_list_flow_position_id = ModuleMediaConfigHelper.loadDialogAttachListFlowPositionId()
            ).also {
                checkMobListFlowMediaConfig(it, binding.articleRelateRedMedia)
            }
        }
        // Shown only after every view has been filled in and every listener attached.
        show()
    }

    override fun dismiss() {
        super.dismiss()
    }

}
