/*
 * Shows the result of a successful daily withdrawal: the score converted to money, an icon and
 * button colour chosen by whether the payout went to WeChat, and an animated hand. Every dismissal
 * refreshes the withdraw config and sign-in info and posts a sticky WithdrawRefreshEvent. The
 * continue button leads to short video, and the record link opens a web page. Popup exposure and
 * clicks are sent to sensors tracking with window type 1 for WeChat and 2 otherwise.
 */
package cn.callerio.news.ui.home.dailywithdraw.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.databinding.DialogDailyWithdrawSuccessBinding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.model.event.WithdrawRefreshEvent
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FontsUtils

/**
 * 提现成功
 */
class DailyWithdrawSuccessDialog(
    activity: Activity,
    val score: String,
    val isWechat: Boolean = true
) : BaseDialog(activity) {
    private val  binding: DialogDailyWithdrawSuccessBinding by lazy {
        DialogDailyWithdrawSuccessBinding.inflate(layoutInflater)
    }

    /**
     * 弹框名称
     */
    private val windowName = "withdraw_success_pop"

    /**
     * 弹框类型
     */
    private var windowType = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        initDialog(view)
        // The listener runs on every dismissal, including those triggered by both buttons below,
        // so the refreshes happen whichever way the dialog closes.
        setOnDismissListener {
            DailyWithdrawManager.fetchConfig(activity)
            TaskCenterHelper.requestSignInfo()
            RxStickyBus.getInstance().post(WithdrawRefreshEvent())
        }
        binding.rewardResultText.text = score.scoreToMoney().toString()
        binding.rewardResultText.typeface = FontsUtils.getJDTypeface()
        binding.rewardTypeImage.setImageResource(
            if (isWechat) {
                // These run blocks only record the window type. The value of each branch is the
                // drawable that follows.
                run {
                    windowType = "1"
                }
                 R.drawable.ic_wechat_wtihdraw_success
            } else {
                run {
                    windowType = "2"
                }
               R.drawable.bg_dialog_red_with_draw_result_center
            }
        )

        binding.actionButton.setBackgroundResource(
            if (isWechat) {
                R.drawable.shape_gradient_1adc83_07aa60
            } else {
                R.drawable.shape_gradient_72b5ff_1986ff

            }
        )
        binding.actionButton.setOnClickListener {
            dismiss()
            trackElementClick("withdraw_success_open_button","继续抽奖")
            DailyWithdrawManager.toShortVideo(activity)
        }

        binding.lookRecordView.setOnClickListener {
            dismiss()
            val bundle = Bundle()
            // The record page URL is taken from app config's self_record and passed under the
            // "url" key to X5WebViewFragment, hosted in MoreActivity.
            bundle.putString("url", AppConfigHelper.getConfig().self_record)
            MoreActivity.toActivity(
                activity,
                X5WebViewFragment::class.java, bundle
            )
        }
        // The looping hand animation is kept in the base dialog's animators list.
        animators.add(  AnimUtils.showGuideHeadAnim(binding.handImage, 12, true))
    }

    /**
     * The dialog's onCreate runs before its window is attached, so by this point windowType
     * already reflects isWechat when the exposure event is sent.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils.track(
            SensorPopWindowParam(
                0, windowName = windowName, windowTitle = "提现成功弹窗",
                windowType = windowType, module = "每日抽奖"
            )
        )

    }

    /**
     * 弹框-元素点击
     */
    private fun trackElementClick(elementName: String, elementTitle: String) {
        SensorsUtils.track(
            SensorPopWindowElementClickParam(
                0, windowName = windowName, elementName = elementName,
                elementTitle = elementTitle, windowType = windowType, module = "每日抽奖"
            )
        )

    }

}
