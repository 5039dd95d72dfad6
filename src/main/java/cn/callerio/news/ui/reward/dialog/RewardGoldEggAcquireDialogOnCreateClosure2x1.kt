/*
 * Click handler for the egg award pop's give-up button: it records a click event with a fixed
 * label, then asks the dialog to give up.
 */
package cn.callerio.news.ui.reward.dialog

import cn.callerio.news.service.point.sensors.SensorsUtils

internal class RewardGoldEggAcquireDialogOnCreateClosure2x1(private val dialog: RewardGoldEggAcquireDialog) : () -> Unit {
    override fun invoke() {
        SensorsUtils.trackElementClickEventByPop(
            "circle_egg_award_pop",
            "circle_egg_give_up_button",
            "放弃领取"
        )
        dialog.requestGiveUp()
    }
}
