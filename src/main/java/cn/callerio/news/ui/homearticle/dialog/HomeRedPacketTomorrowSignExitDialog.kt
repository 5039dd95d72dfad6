/*
 * Builds an exit dialog from a red-packet sign-in schedule. It shows today's amount, the sum of
 * all later amounts, and a label for the remaining days. The user can either keep using the app or
 * leave it. The companion showDialog finds today's entry, computes these values, then creates the
 * dialog and fills it through the instance showDialog. Both the appearance and each button tap are
 * reported to SensorsUtils under the pop id tomorrow_receive_red_pop.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.view.View
import cn.callerio.news.databinding.DialogRedPacketExitBinding
import cn.callerio.news.model.RedPacketSignInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.AppUtil
import cn.callerio.news.utils.StringUtils
import com.blankj.utilcode.util.ActivityUtils
import kotlin.ranges.coerceAtMost

class HomeRedPacketTomorrowSignExitDialog(context: Activity) : HomeBaseDialog(context) {

   companion object {
       /**
        * Returns false and shows nothing when the sign list is null or no entry is flagged
        * isToday.
        */
       fun showDialog(activity: Activity, model: RedPacketSignInfo): Boolean {
           val signInfos = model.sign ?: return false
           val todayIndex = signInfos.indexOfFirst {
               it.isToday
           }

           if (todayIndex == -1 || todayIndex >= signInfos.size) {
               return false
           }

           var todayMoney = 0.0
           if (todayIndex < signInfos.size) {
               todayMoney = signInfos[todayIndex].red_packet
           }

           // Index of the first entry after today.
           var tomorrowDays = todayIndex.plus(1)
           var totalMoney = 0.0
           if (tomorrowDays < signInfos.size) {
               // With amounts [0.3, 0.5, 1.0, 2.0] and today at index 1: todayMoney is 0.5,
               // indices 2 and 3 sum through AppUtil.add to 3.0, and totalDay is 3.
               for (i in tomorrowDays until signInfos.size) {
                   totalMoney = AppUtil.add(totalMoney, signInfos[i].red_packet)
               }
           }

           HomeRedPacketTomorrowSignExitDialog(activity).showDialog(
               todayMoney.toString(),
                tomorrowDays.minus(0).plus(1),
               totalMoney.toString(),
               model
           )


           return true
       }
   }


    private val binding: DialogRedPacketExitBinding by lazy {
        DialogRedPacketExitBinding.inflate(layoutInflater)
    }

    init {
        val view = binding.root
        initDialog(view)
        binding.imgClose.setOnClickListener {
            track("tomorrow_receive_close_button", "弹窗关闭")
            dismiss()
        }
        binding.textOk.setOnClickListener {
            dismiss()
            track("tomorrow_receive_red_continue_button", "继续赚钱")
        }
        binding.textCancel.setOnClickListener {
            dismiss()
            track("tomorrow_receive_red_open_button", "明天再来")
            // "明天再来" closes every activity, leaving the app.
            ActivityUtils.finishAllActivities()
        }
    }

    fun showDialog(money: String, totalDay: Int, totalMoney: String, model: RedPacketSignInfo) {
        binding.textLastTitle.text = model.guide_title ?: "明天打款"
        val guide_is_money = model.guide_is_money
        // The amount block shows unless guide_is_money is exactly 1; in that case the text is
        // shown split over two lines instead.
        val showAllMoney = guide_is_money == null || guide_is_money != 1
        binding.llayoutMoeny.visibility = if (showAllMoney) View.VISIBLE else View.GONE
        binding.textChar.visibility = if (!showAllMoney) View.VISIBLE else View.GONE

        if (showAllMoney) {
            binding.textMoneyThird.text = model.guide_money ?: "0.3"
        } else {
            val allMoneySrc = model.guide_money ?: "全额提现"
            // "全额提现" becomes "全额" and "提现"; a one-character text yields two empty parts, and
            // anything past four characters is cut off.
            val str1 = if (allMoneySrc.length > 1) allMoneySrc.substring(0, 2) else ""
            val str2 =
                if (allMoneySrc.length > 2) allMoneySrc.substring(2, allMoneySrc.length.coerceAtMost(4)) else ""
            binding.textChar.text = StringUtils.fromHtml("$str1<br/>$str2")
        }

        binding.textMoneyOne.text = money
        // totalDay 3 gives "3-7天领", totalDay 7 gives "第7天领", and totalDay above 7 hides the right
        // group.
        if (totalDay <= 7) {
            binding.textTitleRight.text = if (totalDay == 7) "第7天领" else "$totalDay-7天领"
            binding.textMoneyTwo.text = totalMoney
            binding.groupRight.visibility = View.VISIBLE
        } else {
            binding.groupRight.visibility = View.GONE
        }
        show()
    }


    override fun isIgnoreManger(): Boolean {
        return true
    }

    /**
     * The exposure event fires on attach to the window, so it is sent only if the dialog really
     * appears.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils.track(
            SensorPopWindowParam(
                elementContent = "明天回来领红包弹窗",
                elementId = "tomorrow_receive_red_pop",
                moduleTitle = "首页"
            )
        )
    }

    /**
     * Every click event shares the pop id, with elementId telling the buttons apart.
     */
    private fun track(elementId: String, elementContent: String) {
        SensorsUtils.trackElementClickEvent("tomorrow_receive_red_pop", elementId, elementContent)
    }
}
