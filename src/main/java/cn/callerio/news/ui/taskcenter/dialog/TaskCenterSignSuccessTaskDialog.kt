/*
 * Shows the task-center sign-in success popup, with an animated reward amount and a confirm
 * button. That button either just closes the popup or, when a calendar config exists and no
 * reminder time is stored yet, asks to write a sign-in calendar reminder. Callers set rewardScore
 * and call setData before show(), because show() fills the amount and message text from them.
 * rewardScore also picks the layout and the close path: with a score, closing opens a
 * TaskCenterRewardDialog, and the browse-earn event is posted once that dialog closes; without
 * one, the header shrinks and the event is posted at once. Open and click events go to Sensors
 * with flags taken from these two states.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.style.DynamicDrawableSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogTaskCenterSignProgressBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.getDp2px
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.Sign
import cn.callerio.news.model.event.TaskCenterBrowseEarnEvent
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.calendarutil.OnCalendarCommonListener
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * 签到之后成功弹窗
 */
class TaskCenterSignSuccessTaskDialog(context: Context) : BaseMobMediaDialog(context) {


    /**
     * First read in onCreate, or in show(), whose super.show() runs onCreate first, so the views
     * exist before any text or listener is set.
     */
    private val binding by lazy {
        DialogTaskCenterSignProgressBinding.inflate(
            layoutInflater
        )
    }

    /**
     * 日历提醒任务中心的签到弹窗
     */
    private val writeCalenderEvent by lazy {
        // Worked out once per dialog instance on first read, and null hides the calendar button.
        // It stays null when a reminder time is already stored or the app config has no
        // calender_event; otherwise it holds that config entry.
        if (YouthSpUtils.writeSignCalendarRemindsTime.exist) {
            YouthLogger.v(
                TAG,
                "writeCalenderEvent " + "数据已存在(${YouthSpUtils.writeSignCalendarRemindsTime.value}),不展示日历按钮"
            )
            null
        } else {
            val data = AppConfigHelper.getConfig().calender_event
            if (data == null) {
                YouthLogger.v(
                    TAG,
                    "writeCalenderEvent " + "服务端配置,不展示日历按钮"
                )
                null
            } else {
                YouthLogger.v(
                    TAG,
                    "writeCalenderEvent " + "数据不存在,展示日历按钮"
                )
                data
            }
        }
    }

    /**
     * Amount shown in the counter. When it is non-null the dialog uses the reward layout and
     * closing opens the reward dialog, so it must be set before show().
     */
    var rewardScore: String? = null

    private fun isShowFloatReward(): Boolean {
        return rewardScore != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.textMoeny.typeface = FontsUtils.getJDTypeface()
        binding.textMoenyAdd.typeface = FontsUtils.getJDTypeface()
        initDialog(binding.root)
        // Without a calendar config the button shows plain text; otherwise it becomes a span made
        // of a 20dp icon, a 6dp gap and the reminder prompt.
        binding.btnComfirm.text = if (writeCalenderEvent == null) {
            "开心收下"
        } else {
            YouthSpanString.apply {
                val drawable = YouthResUtils.getDrawable(
                    R.drawable.calendar_tips,
                    20.getDp2px(), 20.getDp2px()
                )?.apply {
                    // mutate() keeps the color filter from changing other drawables loaded from
                    // the same resource.
                    mutate()
                    setColorFilter(
                        PorterDuffColorFilter(
                            0xFFD53C00.toInt(),
                            PorterDuff.Mode.SRC_IN
                        )
                    )
                }
                append(drawable, DynamicDrawableSpan.ALIGN_BASELINE)//指定垂直对齐方式
                appendSpace(6.getDp2px())
                append("明天提醒我签到赚钱")
            }
        }
        // Sets an empty dismiss listener, so dismissing this dialog does nothing more by itself;
        // follow-up work runs in dismissClick.
        setOnDismissListener { }
        binding.btnComfirm.setOnClickListener {
            trackClick("new_user_sign_red_open_button", binding.btnComfirm.text.toString())
            if (writeCalenderEvent == null) {
                dismissClick()
            } else {
                writeCalenderEvent?.let {
                    // The result code maps 1 to success, -1 or -2 to a missing-permission message
                    // and anything else to a general failure. In every case the dialog closes
                    // without the reward dialog, even when rewardScore is set.
                    writeSignCalendarReminds(activity) { value ->
                        when (value) {
                            1 -> {
                                ToastUtils.showToast("提醒设置成功")
                            }
                            -1, -2 -> {
                                ToastUtils.showToast("提醒设置失败,请授予权限")
                            }
                            else -> {
                                ToastUtils.showToast("提醒设置失败")
                            }
                        }
                        dismissClick(false)
                    }
                }
            }
        }

        binding.imgClose.setOnClickListener {
            trackClick("new_user_sign_red_close_button", "弹窗关闭")
            dismissClick()
        }

        // The flag is saved in onCreate, so it is set only once the dialog is actually created,
        // not when it is merely constructed.
        YouthSpUtils.showedTaskCenterSignSuccessDialog.value = true
        // Media is requested only when a newcomer extra-reward video pid is configured.
        ModuleMediaConfigHelper.loadNewcomerExtraRewardVideoPid()?.let {
            requestMobMixedMedia("", it, true)
        }

    }


    /**
     * Without a reward, the header becomes a compact image 312dp wide at ratio 690:240, about
     * 108.5dp high when the ratio sets the height. The content group is hidden and the close
     * button is pinned to the header's top-end corner.
     */
    private fun initViewState() {
        if (!isShowFloatReward()) {
            binding.imgHeader.setImageResource(R.drawable.ic_task_center_sign_success_header)
            binding.imgHeader.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = dp2px(312)
                dimensionRatio = "690:240"
            }
            binding.contentGroup.visibility = View.GONE
            binding.imgClose.setImageResource(R.drawable.ic_newcomer_close)
            binding.imgClose.setPadding(dp2px(5), dp2px(5), dp2px(5), dp2px(5))
            binding.imgClose.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToTop = binding.imgHeader.id
                endToEnd = binding.imgHeader.id
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                marginEnd = 0
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // executionResults is 1 when the calendar button is offered. iswithdrawPopUps is 0 when a
        // reward score is present and 1 otherwise.
        SensorPopWindowParam(
            popName = "new_user_sign_success_pop",
            popTitle = "签到成功弹窗",
            executionResults = if (writeCalenderEvent == null) {
                "0"
            } else {
                "1"
            },
            popTrigPositionName = "任务",
            iswithdrawPopUps = if (isShowFloatReward()) {
                "0"
            } else {
                "1"
            },
        ).track()
    }

    override fun isSingleIns(): Boolean = true

    /**
     * The default reads rewardScore at call time, while the calendar path passes false. The
     * browse-earn event is posted right after closing, or, when the reward dialog opens, only once
     * that dialog is dismissed.
     */
    private fun dismissClick(showRewardDialog: Boolean = isShowFloatReward()) {
        if (showRewardDialog) {
            dismiss()
            TaskCenterRewardDialog(
                activity,
                scoreStr = rewardScore,
                isReward = true,
            ).apply {
                setOnDismissListener {
                    RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
                }
            }.show()
        } else {
            dismiss()
            RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
        }
    }

    /**
     * Stored by setData and read in show(); a null alert or subdesc leaves the message text null.
     */
    private var signDay: Sign? = null

    fun setData(signData: Sign) {
        this.signDay = signData
    }

    /**
     * The last argument follows the reward flag: 0 with a reward score, 1 without.
     */
    private fun trackClick(elementName: String, elementTitle: String) {
        SensorsUtils.trackElementClickEvent(
            "new_user_sign_success_pop",
            elementName,
            elementTitle,
            if (isShowFloatReward()) {
                "0"
            } else {
                "1"
            }
        )
    }

    override fun show() {
        super.show()
        initViewState()
        // The text is reset to 0 and a 600 ms duration is set before the real score is assigned,
        // so the counter view starts from 0.
        binding.textMoeny.text = "0"
        binding.textMoeny.animationDuration = 600
        binding.textMoeny.text = rewardScore
        binding.textMsg.text = signDay?.alert?.subdesc
    }

    companion object {
        private const val TAG = "TaskCenterSignSuccessTa"

        /**
         * The callback receives the result code that the confirm button handler turns into a
         * toast.
         */
        fun writeSignCalendarReminds(activity: Activity, callback: OnCalendarCommonListener) {
        }
    }


}
