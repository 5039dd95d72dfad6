/*
 * Decides whether to show a logged-in user a reminder of the rewards still ahead in a day-by-day
 * task, then shows the amounts and tracks exposure and button clicks. The companion showDialog
 * reads a per-day display counter, finds today's entry in other_data, derives tomorrow's score and
 * the sum of the later scores, bumps the counter and passes these to the instance showDialog. It
 * returns true only when the dialog is shown.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View

import cn.callerio.news.MyApp
import cn.callerio.news.databinding.DialogUserExitBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AppUtil
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.old.YouthDateUtils

import com.blankj.utilcode.util.ActivityUtils
import com.component.common.core.control.preference.preference.PrefernceUtils

class HomeUserExitDialog(context: Activity) : HomeBaseDialog(context) {

    companion object {
        fun showDialog(activity: Activity?, itemInfo: TaskCenterItemInfo): Boolean {
            if (!MyApp.isLogin()) return false
            // The key includes today's date, so the display limit applies per day and the count
            // starts at 0 on a new day.
            val key = String.format("526_%s", YouthDateUtils.getTodayDate())
            val count = PrefernceUtils.getInt(key, 0)
            //最大展示次数
            if (count >= AppConfigHelper.getConfig().user_exit_dialog_count) return false

            /**
             * 金额处理
             * is_today: 1是当天
             */
            if (itemInfo.other_data != null && itemInfo.other_data.size > 0) {
                // 明天的下标
                var pos = -1
                val dataSize = itemInfo.other_data.size
                for (i in 0 until dataSize) {
                    if (itemInfo.other_data[i].is_today == 1) {
                        // pos becomes the index of the entry after today; with seven entries and
                        // is_today at index 2, pos is 3.
                        pos = i + 1
                        break
                    }
                }
                // No entry marked today, or today being the last entry, returns false without
                // counting. In the example, index is 4, tomorrowMoney is the score at index 3 and
                // tomorrowMoney2 sums indices 4 to 6.
                if (pos != -1 && pos < itemInfo.other_data.size) {
                    // 第几天
                    var index = pos + 1
                    var tomorrowMoney =
                        if (pos < itemInfo.other_data.size && !TextUtils.isEmpty(itemInfo.other_data[pos].score)) {
                            itemInfo.other_data[pos].score
                        } else {
                            ""
                        }
                    // 后天起可获得的总额
                    var tomorrowMoney2 = 0.0
                    if (index < itemInfo.other_data.size) {
                        for (i in index until itemInfo.other_data.size) {
                            if (!TextUtils.isEmpty(itemInfo.other_data[i].score)) {
                                //                                double新增double小数传值为科学计数法 (0.00001--1.0E-5)
                                tomorrowMoney2 = AppUtil.add(
                                    tomorrowMoney2, itemInfo.other_data[i].score.toDouble()
                                )
                            }
                        }
                    }
                    // The counter is incremented only on the path that shows the dialog.
                    PrefernceUtils.setInt(key, count + 1)
                    //传递后天是第几天
                    HomeUserExitDialog(activity!!).showDialog(
                        tomorrowMoney, index + 1, tomorrowMoney2.toString()
                    )
                    return true
                }
            }
            return false
        }
    }

    private val binding by lazy {
        DialogUserExitBinding.inflate(layoutInflater)
    }

    init {
        initDialog(binding.root)

        binding.tvOk.setOnClickListener {
            dismiss()
            track(
                "new_users_making_money", "继续赚钱"
            )
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            track(
                "new_users_tomorrow_later", "明天再来"
            )
            // After dismissing and tracking, this finishes every activity ActivityUtils holds, so
            // the app's screens close.
            ActivityUtils.finishAllActivities()
        }

    }

    fun showDialog(money: String, totalDay: Int, totalMoney: String) {
        binding.rl1Tv2.text = money
        FontsUtils.setDINFonts(context, binding.rl1Tv2)

        // totalDay is the 1-based number of the day after tomorrow, 5 in the example; the
        // later-days row appears only up to day 5 and is hidden otherwise.
        if (totalDay < 6) {
            binding.rl2Tv1.text = "第" + totalDay + "~7天可领"
            binding.rl2Tv2.text = totalMoney
            FontsUtils.setDINFonts(context, binding.rl2Tv2)
            binding.rl2.visibility = View.VISIBLE
        } else {
            binding.rl2.visibility = View.GONE
        }

        // Cleared only after both amount views have been given the DIN font.
        FontsUtils.cmtTypeFace = null
        show()
    }

    /**
     * Exposure is tracked each time the dialog window is attached, which show() triggers.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils.track(
            SensorPopWindowParam(
                null,
                "new_users_tomorrow_withdraw_remind_pop",
                "新人明日提现提醒弹窗"
            )
        )
    }

    /**
     * Clicks are reported under the same pop-window name as the exposure event in
     * onAttachedToWindow.
     */
    private fun track(
        elementName: String, elementTitle: String
    ) {
        SensorsUtils.trackElementClickEvent(
            "new_users_tomorrow_withdraw_remind_pop", elementName, elementTitle
        )
    }
}
