/*
 * Shows a lucky-draw wheel dialog from a LotteryConfig whose winning index is set before the user
 * spins. Tapping the draw button spins the wheel only for logged-in users; otherwise a login
 * dialog opens. When the wheel stops, a delayed runnable sets wheel status 1 and reports the
 * preset score and reward action to the server. Success dismisses this dialog and opens a result
 * dialog; failure resets the status to 0 and shows a toast. The show and dismiss listeners keep
 * isShow, which backs isShowing, and every dismissal refreshes the daily-withdraw config.
 */
package cn.callerio.news.ui.home.dailywithdraw.lottery

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.databinding.DialogDailyWithdrawLuckPanBinding
import cn.callerio.news.model.LotteryConfig
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.RxSubscriber
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager
import cn.callerio.news.ui.home.dailywithdraw.dialog.LuckDrawResultDialog
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil

class LuckDrawDialog(context: Context, private val lotteryConfig: LotteryConfig, val isInWithdrawPage: Boolean = false) : BaseDialog(context) {

    private val binding by lazy { DialogDailyWithdrawLuckPanBinding.inflate(layoutInflater) }
    /**
     * Set only by the show and dismiss listeners; isShowing returns this flag rather than asking
     * the superclass.
     */
    var isShow = false
    /**
     * Kept so onDetachedFromWindow can remove the pending delayed request, which would otherwise
     * run after the dialog has left the window.
     */
    private var requestLuckInfoRunnable: Runnable? = null

    /**
     * 引导手势动画
     */
    private var showGuideHandAnim: ValueAnimator? = null
    override fun isShowing(): Boolean {
        return isShow
    }

    override fun isSingleIns(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Runs on any dismissal, including the close button and a successful draw, so the
        // daily-withdraw config is refetched each time.
        setOnDismissListener {
            isShow = false
            DailyWithdrawManager.fetchConfig(activity)
        }
        setOnShowListener {
            isShow = true
        }
        //关闭
        binding.closeView.setOnClickListener {
            dismissAndTrack()
        }
        //大转盘
        binding.luckyDrawView.run {
            //绑定数据
            bindLotteryData(lotteryConfig.lotteryItems)
            //绑定 中奖的索引
            setLuckIndex(lotteryConfig.luckyInfo.index)
            //转盘结束回调
            setOnLotteryEnd {
                //延时去请求 幸运值
                requestLuckInfoRunnable = Runnable {
                    // Status 1 is set before the request starts; the error path sets it back to 0
                    // so the user can draw again.
                    this.setLotteryStatus(1)
                    requestLuckInfo()
                }
                // The 400 ms delay runs the request on the main thread only after the wheel has
                // visibly stopped.
                requestLuckInfoRunnable?.let { RunUtils.runByMainThreadDelayed(it, 400) }
            }
            //抽奖前点击回调
            binding.luckyDrawView.setOnDrawPreClick {
                //隐藏手指摇动图标
                binding.luckyDrawHand.visibility = View.GONE
            }
        }
        //抽奖按钮点击事件
        binding.luckyDrawBtn.setOnClickListener {
            // The guide hand animation is cancelled on any tap, even when the user is not logged
            // in and no spin starts.
            showGuideHandAnim?.cancel()
            if (MyApp.isLogin()) {
                binding.luckyDrawView.onDrawClick.onClickDraw()
                trackElementClick("day_lottery_open_button", "点击抽奖")
            } else {
                LoginDialogHelper.showLoginDialog(activity, object : AbLoginCallBack() {
                    override fun onCancel() {
                        super.onCancel()
                        // The toast appears only if the user is still logged out when the login
                        // dialog is cancelled.
                        if (!UserUtil.isLogin()) {
                            ToastUtils.showCustomTips("请先完成登录 <br/>再享受提现特权哦～")
                        }
                    }
                })
            }
        }


        //启动动画
        (AnimUtils.rotationAnimated(binding.luckPanLight, 9000)).let { animator ->
            animators.add(animator)
            //引导手势动画
            val showGuideHandAnim = AnimUtils.showGuideHeadAnim(binding.luckyDrawHand, 12, true)
            // Stored in the field so that a tap on the draw button can cancel it.
            this.showGuideHandAnim = showGuideHandAnim
            animators.add(showGuideHandAnim)
        }

    }

    /**
     * 获取到 积分
     */
    private fun requestLuckInfo() {
        ApiService.getInstance()
            .sendSmallVideoRewardAction(
                lotteryConfig.luckyInfo.score,
                lotteryConfig.luckyInfo.rewardAction
            )
            .compose(RxSchedulers.io_main())
            .subscribe(RxSubscriber({
                // Dismissing first also fires the dismiss listener, so the config refresh starts
                // before the result dialog shows.
                dismiss()
                //弹出新的 中奖情况
                LuckDrawResultDialog(
                    activity, lotteryConfig.luckyInfo,
                    lotteryConfig.alipayStatus, isInWithdrawPage
                ).show()

            }, {
                binding.luckyDrawView.setLotteryStatus(0)
                // Server-side exceptions show their own message; any other failure shows the
                // generic service error string.
                if (it is YouthResponseException) {
                    ToastUtils.showToast(it.message)
                } else {
                    ToastUtils.showToast(R.string.service_error_msg)
                }
            }))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // If the dialog is detached within 400 ms of the wheel stopping, the request is never
        // sent.
        requestLuckInfoRunnable?.let {
            RunUtils.removeByMainThread(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils.track(
            SensorPopWindowParam(
                popuId = 0,
                windowName = windowName, windowTitle = "每日提现抽奖弹窗", pageType = "1", pageName = "任务"
            )
        )
    }

    private fun trackElementClick(element: String, elementTitle: String) {
        SensorsUtils.track(
            SensorPopWindowElementClickParam(
                0,
                windowName = windowName, element = element,
                elementTitle = elementTitle
            )
        )
    }

    private val windowName = "day_lottery_pop"

    private fun dismissAndTrack() {
        dismiss()
        SensorsUtils.track(
            SensorPopWindowElementClickParam(
                0,
                windowName = windowName,
                element = "day_lottery_close_button",
                elementTitle = "弹窗关闭"
            )
        )
    }
}
