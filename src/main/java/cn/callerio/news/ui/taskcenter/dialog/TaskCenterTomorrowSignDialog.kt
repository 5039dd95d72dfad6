/*
 * Shows the popup that follows sign-in, which previews the amounts for coming back tomorrow. The
 * companion showDialog builds a new instance on each call and passes its arguments to the instance
 * showDialog. That method fills the texts, wires the confirm button and shows the dialog, while
 * the close button is wired once in init. Both buttons dismiss the dialog and send a Sensors click
 * event, and attaching the window sends the popup-view event.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import androidx.core.view.isVisible
import cn.callerio.news.databinding.DialogRedPacketSignTomorrowBinding
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog

/**
 * 签到后,明天签到弹窗
 */
class TaskCenterTomorrowSignDialog(context: Context) : HomeBaseDialog(context) {


    /**
     * Declared before init, because property initializers and init blocks run in declaration
     * order; an init placed above this line would read an uninitialized delegate.
     */
    private val binding by lazy {
        DialogRedPacketSignTomorrowBinding.inflate(layoutInflater)
    }

    companion object {


        fun showDialog(
            activity: Context,
            money: String,
            moneyLast: String?,
            title: String = "明日回来领并提现",
            dayString: String = "明天可领",
            dayIndex: String = "0",
            isMax: Boolean,
        ) {
            TaskCenterTomorrowSignDialog(activity).showDialog(
                money,
                moneyLast,
                title,
                dayString,
                dayIndex,
                isMax
            )
        }

    }


    fun showDialog(
        money: String?,
        moneyLast: String?,
        title: String,
        dayString: String,
        day: String,
        isMax: Boolean,
    ) {
        var moneyText = money
        // The top tier shows ten times the amount. For example 1.5 becomes 15.0 and shows as 15,
        // and 1.25 becomes 12.5 and truncates to 12, while 0.5 becomes 5.0 and keeps its decimal
        // because it is under 10.
        if (isMax) {
            // 最高档金额放大十倍展示，整数部分足够时去掉小数
            val f = CtHelper.parseFloat(money) * 10
            moneyText = if (f >= 10f) {
                f.toInt().toString()
            } else {
                f.toString()
            }
        }
        binding.imgMax.isVisible = isMax
        binding.textMoneyOne.text = moneyText
        // A null second amount falls back to 0.3.
        binding.textMoneyThird.text = moneyLast ?: "0.3"
        binding.textTitle.text = title
        binding.textTitleLeft.text = dayString
        // A confirm click reports the day argument as its status, while a close click reports an
        // empty status.
        binding.textOk.setOnClickListener {
            dismiss()
            trackClick("new_sign_tomorrow_open_button", "继续赚钱 天天提现", day)
        }
        show()
    }


    init {
        initDialog(binding.root)
        binding.imgClose.setOnClickListener {
            trackClick("new_sign_tomorrow_guide_close_button", "弹窗关闭", "")
            dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorPopWindowParam(
            popName = "new_sign_tomorrow_guide_pop",
            popTitle = "新手签到明日引导弹窗",
            popTrigPositionName = "任务"
        ).track()
    }

    private fun trackClick(elementName: String, elementTitle: String, status: String) {
        SensorsUtils.trackElementClickEvent(
            "new_sign_tomorrow_guide_pop",
            elementName,
            elementTitle,
            status
        )
    }
}
