/*
 * Shows a withdrawal-result popup built from a RedPacketWithdrawNotice, whose action decides which
 * texts and buttons appear and where the main button leads. A state code is sent with the show
 * event and with every click event, so the two cases can be told apart in tracking. Views and
 * click handlers are set up in onCreate, and the show event fires when the window is attached.
 */
package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import cn.callerio.news.databinding.DialogWithdrawResultBinding
import cn.callerio.news.model.RedPacketWithdrawNotice
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.utils.StringUtils
import com.blankj.utilcode.util.ActivityUtils

/**
 * 提现结果提示弹窗，展示、关闭及按钮点击时上报神策埋点
 */
class WithdrawResultWarnDialog(
    context: Context,
    val model: RedPacketWithdrawNotice,
    val isRed: Boolean,
    val btnClick: ((isRed: Boolean) -> Unit)
) : HomeBaseDialog(context) {

    /**
     * Starts at 1, but init always overwrites it before any event reads it.
     */
    var state = 1
    val binding: DialogWithdrawResultBinding by lazy {
        DialogWithdrawResultBinding.inflate(layoutInflater)
    }

    init {
        // An action of "type_withdraw_already" gives 1, and any other action gives 2.
        state = if (model.action != "type_withdraw_already") 2 else 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.imgClose.setOnClickListener {
            SensorsUtils.trackElementClickEventByPop(
                "withdraw_result_pop",
                "withdraw_result_close_icon",
                "弹窗关闭",
                state.toString()
            )
            dismiss()
        }
        // 跳到任务中心
        binding.textGoTaskCenter.setOnClickListener {
            SensorsUtils.trackElementClickEventByPop(
                "withdraw_result_pop",
                "withdraw_result_earning_button",
                "继续赚钱",
                state.toString()
            )
            // Falls back to the top activity when the dialog's context is not an Activity, because
            // navigation needs one.
            NavHelper.gotoTaskCenter(context as? Activity ?: ActivityUtils.getTopActivity())
            dismiss()
        }
        binding.textGoTaskCenter.isVisible = model.action == "type_withdraw_already"
        // 去体验提现
        binding.textBtn.text = if (model.action == "type_withdraw_already") "去体验${
            if (isRed) "金币"
            else "红包"
        }提现" else "先赚钱 再来提现"
        binding.textTitle.text = model.title
        binding.textDesc.text = StringUtils.fromHtml(model.msg)
        binding.textBtn.setOnClickListener {
            SensorsUtils.trackElementClickEventByPop(
                "withdraw_result_pop",
                "withdraw_result_continue_button",
                binding.textBtn.text?.toString(),
                state.toString()
            )
            // The already-withdrawn case passes isRed to the caller's callback. Any other action
            // navigates using the notice model itself.
            if (model.action == "type_withdraw_already") {
                // 去体验金币或红包提现
                btnClick.invoke(isRed)
            } else NavHelper.nav(context as? Activity ?: ActivityUtils.getTopActivity(), model)
            dismiss()
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fires each time the window is attached, not when the dialog is constructed.
        SensorsUtils.trackShowEventByPop("withdraw_result_pop", "提现结果弹窗", state.toString())
    }
}
