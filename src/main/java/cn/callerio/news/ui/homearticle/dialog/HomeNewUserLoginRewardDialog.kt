/*
 * Shows a new-user withdrawal reward popup whose amount text, when tapped, navigates through
 * `button1`. The companion `showDialog` drops items without `button1`. The private `showDialog`
 * binds the image, text and click, starts a scale animation on the text, sets preference 523 to
 * false and shows the dialog. Every `dismiss()` logs a close event and sets that preference back
 * to true. The close icon also posts a `ShowNewUserTaskEvent` 200 ms later.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.model.DialogTextBean
import cn.callerio.news.model.event.ShowNewUserTaskEvent
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.AnimUtils

import com.component.common.core.control.preference.preference.PrefernceUtils

class HomeNewUserLoginRewardDialog(context: Context) : HomeBaseDialog(context) {

    /**
     * Holds the pulsing scale animation (to 1.06 over 1500 ms) started on the amount text in
     * `showDialog`.
     */
    private var mAnim: Animator? = null

    init {
        initDialog(R.layout.dialog_new_user_login_reward_home)
        findViewById<View>(R.id.iv_red_bag_open_close).setOnClickListener {
            // 523: preference key for the new-user popup state
            PrefernceUtils.setBoolean(523, true)
            // The 200 ms delay means the event is posted after `dismiss()` below has already
            // returned.
            RunUtils.runByMainThreadDelayed({
                RxStickyBus.getInstance().postSticky(
                    ShowNewUserTaskEvent()
                )
            }, 200)
            dismiss()
        }
    }

    /**
     * This is the only shown path that displays the dialog, and it is reached only through the
     * companion.
     */
    private fun showDialog(item: DialogTextBean) {
        val moneyText: TextView = findViewById(R.id.tv_money)
        val moneyImage: ImageView = findViewById(R.id.iv_money)
        mAnim = AnimUtils.animScale(moneyText, 1.06f, 1500)
        // An `image` of 0 picks the `home_red_bag_0_bg` drawable, and any other value picks
        // `home_red_bag_1_bg`.
        if (item.image == 0) {
            moneyImage.setImageResource(R.drawable.home_red_bag_0_bg)
        } else {
            moneyImage.setImageResource(R.drawable.home_red_bag_1_bg)
        }
        // The companion has already rejected a null `button1`, so this branch is always taken on
        // that path.
        if (item.button1 != null) {
            moneyText.text = item.button1?.title
            moneyText.setOnClickListener {
                SensorsUtils.track(
                    SensorPopWindowElementClickParam(
                        0,
                        "new_user_withdrawal_pop",
                        "new_user_withdrawal_promptly_button",
                        "立即提现",
                        "首页"
                    )
                )
                // The overridden `dismiss()` also logs the close-button event, so one withdraw tap
                // records two click events.
                NavHelper.nav(mActivity, item.button1)
                dismiss()
            }
        }
        // Set to false while the popup is visible; every dismissal sets it back to true.
        PrefernceUtils.setBoolean(523, false)
        super.show()
    }

    companion object {
        fun showDialog(activity: Activity, item: DialogTextBean) {
            if (item.button1 == null) return
            HomeNewUserLoginRewardDialog(activity).showDialog(item)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils.track(
            SensorPopWindowParam(
                0,
                "new_user_withdrawal_pop",
                "新人专享提现弹窗",
                "1",
                "首页"
            )
        )
    }

    /**
     * This covers both the close icon and the withdraw tap, so the close event is logged whichever
     * one the user chose.
     */
    override fun dismiss() {
        SensorsUtils.track(
            SensorPopWindowElementClickParam(
                0,
                "new_user_withdrawal_pop",
                "new_user_withdrawal_close_button",
                "弹窗关闭",
                "首页"
            )
        )
        PrefernceUtils.setBoolean(523, true)
        super.dismiss()
    }

}
