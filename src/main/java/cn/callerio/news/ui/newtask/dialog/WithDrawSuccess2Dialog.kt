/*
 * Shows a withdrawal-success popup with the selected amount. Its one action button leads to the
 * task center. tryShowDialog constructs and shows it. onCreate tracks the popup, installs the
 * binding, sets the amount, button text and color, and wires close and button clicks. The button
 * click tracks, dismisses, opens the task center and finishes the host activity.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.DialogWithDrawNewSuccess2Binding
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam

/**
 * selectedMoney is shown unformatted, so the empty default leaves the amount blank.
 */
class WithDrawSuccess2Dialog(context: Context, val selectedMoney: String = "",val youthMediaConfig: YouthMediaConfig? = null) :
    BaseMobMediaDialog(context) {

    private val binding by lazy { DialogWithDrawNewSuccess2Binding.inflate(layoutInflater) }

    private fun onDialogClick() {
        // Uses the same popup and element ids as WithDrawDialog's click tracking, labelled with
        // the button text.
        SensorElementClickParam("withdraw_state_pop", "withdraw_state_click",
            binding.dialogWithDrawButton.text.toString()).track()
        dismiss()
        NavHelper.gotoTaskCenter(activity)
        activity.finish()
    }

    private fun initDialogViews() {
        binding.withdrawMoney.text = selectedMoney
        // Text and background color are set in code, replacing whatever the layout defines.
        binding.dialogWithDrawButton.text = "做任务赚更多"
        binding.dialogWithDrawButton.delegate.backgroundColor =
            YouthResUtils.getColor(R.color.color_dialog_check_green)
    }

    companion object {
        fun tryShowDialog(activity: Activity, selectedMoney: String = "",youthMediaConfig: YouthMediaConfig? = null): WithDrawSuccess2Dialog {
            val dialog = WithDrawSuccess2Dialog(activity, selectedMoney,youthMediaConfig)
            dialog.show()
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike WithDrawDialog, popup_type is sent empty here.
        SensorPopWindowParam(popup_id = "withdraw_state_pop", popup_name = "提现状态弹窗", popup_type = "").track()
        initDialog(binding.root)
        initDialogViews()
        binding.dialogCheckClose.setOnClickListener { dismiss() }
        binding.dialogWithDrawButton.setOnClickListener { onDialogClick() }
    }
}
