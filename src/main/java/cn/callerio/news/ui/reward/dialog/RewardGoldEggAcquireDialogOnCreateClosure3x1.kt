/*
 * Click handler for the egg award pop's task button: it records a click using the button's current
 * text as the label, then runs the dialog's acquire action.
 */
package cn.callerio.news.ui.reward.dialog

import cn.callerio.news.service.point.sensors.SensorsUtils

internal class RewardGoldEggAcquireDialogOnCreateClosure3x1(private val dialog: RewardGoldEggAcquireDialog) : () -> Unit {
    override fun invoke() {
        SensorsUtils.trackElementClickEventByPop(
            "circle_egg_award_pop",
            "circle_egg_task_button",
            dialog.binding.okBtn.text.toString()
        )
        dialog.doAcquireClick()
    }
}
