/*
 * Shows the reward-granted step of the exit retention flow. showDialog writes the score into the
 * amount button, binds the go and close actions and shows a dialog that cannot be cancelled. Go
 * opens the withdraw page and then dismisses; close only dismisses. Both taps, and the pop on
 * attach, are tracked under "home_exit_draw".
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context

import cn.callerio.news.databinding.DialogHomeExitDrawRewardBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils

/**
 * 首页退出挽留弹窗(奖励投放成功)
 */
class HomeExitDrawRewardDialog : BaseMobMediaDialog {
    private val binding by lazy { DialogHomeExitDrawRewardBinding.inflate(layoutInflater) }

    constructor(context: Context) : super(context) {
        initDialog(binding.root)
    }

    /**
     * The score is set on the text view as given, including null. The listeners are bound again on
     * each call.
     */
    fun showDialog(score: String?) {
        binding.btnExitDrawRewardNum.text = score
        setCancelable(false)
        // 打开提现页面
        binding.btnExitDrawGo.setOnNotFastClickListener {
            track("home_exit_draw_reward_go", "打开提现页面")
            // Navigation runs before dismiss and uses the dialog's activity.
            NavHelper.toWithDrawPage(activity)
            dismiss()
        }
        binding.btnExitDrawRewardClose.setOnNotFastClickListener {
            track("home_exit_draw_reward_close", "关闭进入提现页弹窗")
            dismiss()
        }
        show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        track("home_exit_draw_reward_pop", "退出挽留奖励弹窗")
    }

    private fun track(elementName: String, elementTitle: String) {
        SensorsUtils.trackElementClickEvent(
                "home_exit_draw",
                elementName, elementTitle
        )
    }

    companion object {
        fun createDialog(context: Context): HomeExitDrawRewardDialog {
            return HomeExitDrawRewardDialog(context)
        }
    }
}
