/*
 * Shows the result of a daily lottery draw as a dialog and sends the user on to the matching next
 * step. onCreate picks one of two layouts by luck_type, fills in the texts and images, and wires
 * the action button to a withdraw request, a local balance update or navigation. The withdraw
 * paths run through wechatWithdraw or alipayWithdraw, which open further dialogs on success or
 * when more input is needed. windowType is set during onCreate and read by every tracking call, so
 * the exposure and click events carry the reward variant. Every dismissal refreshes the daily
 * withdraw config and the sign-in info, and posts a withdraw refresh event.
 */
package cn.callerio.news.ui.home.dailywithdraw.dialog

import android.content.Context
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResult1Binding
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResultBinding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.model.LuckyInfo
import cn.callerio.news.model.RedWithDrawAlipayAlert
import cn.callerio.news.model.RedWithDrawAlipayUser
import cn.callerio.news.model.RedWithDrawMoneyCallback
import cn.callerio.news.model.event.ShortVideoRewardEvent
import cn.callerio.news.model.event.WithdrawPageSelectEvent
import cn.callerio.news.model.event.WithdrawRefreshEvent
import cn.callerio.news.network.RxSubscriber
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.third.pay.checkDownLoadAlipay
import cn.callerio.news.third.pay.isInstallAlipay
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager
import cn.callerio.news.ui.redwithdraw.dialog.DialogBlurManager
import cn.callerio.news.ui.redwithdraw.dialog.RedWithDrawPayWaitDialog
import cn.callerio.news.ui.redwithdraw.manager.RedWithDrawDialogListener
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.window.YouthWindowManager
import com.google.gson.JsonObject

/**
 * isInWithdrawPage stops the new-user card from navigating when the withdraw page is already open,
 * and alipayStatus chooses how the Alipay withdraw proceeds.
 */
class LuckDrawResultDialog(
    context: Context,
    var luckyInfo: LuckyInfo,
    var alipayStatus: Int,
    var isInWithdrawPage: Boolean = false,
) : BaseDialog(context) {

    /**
     * Both bindings are lazy, so only the layout chosen in onCreate is ever inflated.
     */
    private val binding: DialogDailyWithdrawLuckLotteryResultBinding by lazy { DialogDailyWithdrawLuckLotteryResultBinding.inflate(layoutInflater) } //抽到提现/红包样式弹窗
    private val binding1: DialogDailyWithdrawLuckLotteryResult1Binding by lazy { DialogDailyWithdrawLuckLotteryResult1Binding.inflate(layoutInflater) } //抽到新人卡样式弹窗

    private val windowName = "day_lottery_result_pop"
    /**
     * Starts as "1" and is overwritten per luck_type in onCreate. A luck_type outside 1 to 4 keeps
     * "1".
     */
    private var windowType = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once here, so every dismissal runs these refreshes, including the dismiss
        // calls inside click handlers and withdraw callbacks.
        setOnDismissListener {
            DailyWithdrawManager.fetchConfig(activity)
            TaskCenterHelper.requestSignInfo()
            RxStickyBus.getInstance().post(WithdrawRefreshEvent())
        }
        setOnShowListener {
            // Hides the floating window views while this dialog is on screen.
            YouthWindowManager.getInstance().hideAllWindowView(this@LuckDrawResultDialog)
        }
        // A value other than 1, 2, 3 or 4 matches no branch, so no layout is set and no listener
        // is wired.
        when (luckyInfo.luck_type) {
            1, 2, 4 -> { // 免审提现、现金提现、红包
                initDialog(binding.root)

                binding.closeIcon.setOnClickListener { dismissAndTrack() } //关闭弹窗

                animators.add(AnimUtils.rotationAnimated(binding.backgroundLightImage)) //旋转星光背景动画
                binding.rewardResultText.typeface = FontsUtils.getJDTypeface()
                when (luckyInfo.luck_type) {
                    1 -> { //免审提现
                        windowType = "3"
                        binding.rewardTypeImage.setImageResource(R.drawable.ic_wechat_withdraw) //大类型icon
                        binding.rewardTypeImage.layoutParams.height = getDp2px(72)
                        binding.rewardTypeText.text = "现金提现" //大类型文字
                        binding.actionButton.text = "去提现" //按钮文字
                        binding.rewardResultText.text = "+${luckyInfo.score.scoreToMoney()}" //提现金额

                        // The dialog is closed and the click is tracked even on a fast repeat
                        // click. NClick only gates the withdraw request.
                        binding.actionButton.setOnClickListener {
                            dismiss()
                            trackElementClick("day_lottery_result_open_button", "去提现")
                            if (!NClick.isFastClick(it)) wechatWithdraw()
                        }
                    }
                    2 -> { // 现金提现
                        windowType = "4"
                        binding.rewardTypeImage.setImageResource(R.drawable.ic_alipay_withdraw) //大类型icon
                        binding.rewardTypeImage.layoutParams.height = getDp2px(72)
                        binding.rewardTypeText.text = "现金提现" //大类型文字
                        binding.rewardResultText.text = "随机金额" //提现金额
                        binding.rewardResultText.paint.isFakeBoldText = true //加粗
                        binding.actionButton.text = "去提现" //按钮文字
                        binding.rewardResultText.textSize = 32f

                        binding.actionButton.setOnClickListener {
                            dismiss()
                            trackElementClick("day_lottery_result_open_button", "去提现")
                            if (!NClick.isFastClick(it)) alipayWithdraw()
                        }
                    }
                    4 -> { //红包
                        windowType = "2"
                        binding.rewardTypeImage.setImageResource(R.drawable.icon_browse_earn_retain_red) //大类型icon
                        binding.rewardTypeImage.layoutParams.height = getDp2px(112)
                        binding.rewardTypeText.text = "红包奖励" //大类型文字
                        binding.actionButton.text = "开心收下" //按钮文字
                        binding.rewardResultText.typeface = FontsUtils.getJDTypeface()
                        // Shows the raw score here, while type 1 converts it with scoreToMoney.
                        binding.rewardResultText.text = "+${luckyInfo.score}"

                        binding.actionButton.setOnClickListener {
                            dismiss()
                            // The parameters are (score, redPacket), so the drawn amount is added
                            // to the red packet balance. For example, red_packet 10 and score "5"
                            // give 15.
                            showFloatRewardView("0", luckyInfo.score)
                            trackElementClick("day_lottery_result_open_button", "开心收下")
                        }
                    }
                }
                animators.add(AnimUtils.scaleIconAnimated(binding.actionButton, 500))
            }
            3 -> { // 新人卡
                windowType = "1"
                initDialog(binding1.root)

                binding1.closeIcon.setOnClickListener { dismissAndTrack() }
                // The label follows the same route check as the click handler below, so the text
                // matches what the tap will do.
                if (luckyInfo.route != null) binding1.actionButton.text = "开心收下，前往提现"
                else binding1.actionButton.text = "开心收下，继续赚钱"

                binding1.actionButton.setOnClickListener {
                    if (luckyInfo.route != null) { //有跳转时前往提现页
                        dismiss()
                        val obj = JsonObject()
                        obj.addProperty("default_select_newcomer_item", "1")
                        // Replaces the route's param so the withdraw page opens with the new-user
                        // item selected. This changes the route object held by luckyInfo itself.
                        luckyInfo.route!!.param = obj.toString()
                        // Inside the withdraw page no navigation happens. The select event posted
                        // next still tells that page to switch.
                        if (!isInWithdrawPage) NavHelper.nav(activity, luckyInfo.route)
                        RxStickyBus.getInstance().post(WithdrawPageSelectEvent())
                    } else {
                        // Without a route the amount goes to the score balance, the reverse of the
                        // red packet case.
                        showFloatRewardView(luckyInfo.score, "0")
                        dismiss()
                    }
                    trackElementClick("day_lottery_result_open_button", "开心收下")
                }
                binding1.rewardResultText.typeface = FontsUtils.getJDTypeface()
                binding1.rewardResultText.text = luckyInfo.score
                animators.add(AnimUtils.scaleIconAnimated(binding1.actionButton, 500))
            }
        }
    }

    private fun showFloatRewardView(score: String, redPacket: String) {
        // Updates both balances locally. red_packet is added to as it stands, while the stored
        // score and both arguments pass through CtHelper.parseInt first.
        UserCenterHelper.updateUserAccount(UserUtil.getUser().red_packet + CtHelper.parseInt(redPacket), CtHelper.parseInt(UserUtil.getUser().score) + CtHelper.parseInt(score))
        // Posts the same two amounts as a sticky ShortVideoRewardEvent with 0 as its third
        // argument.
        RxStickyBus.getInstance().post(ShortVideoRewardEvent(score, redPacket, 0))
    }

    private fun wechatWithdraw() {
        // Sends the drawn score and withdraw type as integers. On success it closes the dialog and
        // shows the success dialog with the same score; on error it shows the service error toast.
        ApiService
            .getInstance()
            .withDrawNew(
                CtHelper.parseInt(luckyInfo.score),
                CtHelper.parseInt(luckyInfo.withDrawType),
                "",
                1,
                0
            )
            .subscribe(RxSubscriber({
                dismiss()
                DailyWithdrawSuccessDialog(activity, luckyInfo.score).show()
            }, { ToastUtils.toast(R.string.service_error_msg) }))
    }

    private fun alipayWithdraw() {
        // The follow-up dialogs receive a listener whose callbacks do nothing and which supplies
        // no blur manager.
        val listener = object : RedWithDrawDialogListener {
            override val dialogBlurManager: DialogBlurManager?
                get() = null

            override fun onRefresh() {}
            override fun onAlterClick(alter: RedWithDrawAlipayAlert) {}
            override fun onResultClick(result: RedWithDrawMoneyCallback) {}
        }

        // Status 2 skips the install check and the account step. The wait dialog handles the
        // request, and its callback opens the success dialog with the false flag.
        if (alipayStatus == 2) {
            RedWithDrawPayWaitDialog
                .create(activity, listener)
                .showDailyWithdrawSuccessDialog(luckyInfo.score, luckyInfo.withDrawType) {
                    DailyWithdrawSuccessDialog(activity, luckyInfo.score, false).show()
                }
            return
        }

        if (!isInstallAlipay()) {
            // The callback calls alipayWithdraw again, so the status and install checks run anew
            // after the download flow returns.
            checkDownLoadAlipay(activity, "每日提现") { alipayWithdraw() }
            return
        }

        // Only the username is filled in, taken from the current daily withdraw config. It stays
        // null while that config or its window is absent.
        val user = RedWithDrawAlipayUser(null, null, null, null, null, 0)
        user.username = DailyWithdrawManager.currentDailyWithdrawConfig?.window?.nickname
        val score = luckyInfo.score
        val dialog = AlipayWithDrawPreparePayDialog
            .create(
                activity = activity,
                listener = listener,
                score = score,
                withDrawType = luckyInfo.withDrawType
            )
        dialog.sourceType = "每日抽奖"
        dialog.showDialog(user)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sends the exposure event when the window attaches, using the windowType chosen in
        // onCreate.
        SensorsUtils.track(SensorPopWindowParam(windowId = 0, windowCode = windowName, windowTitle = "每日抽奖结果弹窗", windowType = windowType, categoryType = "任务"))
    }

    /**
     * Tells BaseDialog to treat this dialog as single-instance.
     */
    override fun isSingleIns() = true

    private fun trackElementClick(elementCode: String, elementTitle: String) {
        SensorsUtils.track(SensorPopWindowElementClickParam(windowId = 0, windowCode = windowName, elementCode = elementCode, elementTitle = elementTitle, windowType = windowType))
    }

    private fun dismissAndTrack() {
        dismiss()
        // The dismiss above also fires the refresh listener, so the close button both refreshes
        // and sends this close-button event.
        SensorsUtils.track(SensorPopWindowElementClickParam(windowId = 0, windowCode = windowName, elementCode = "day_lottery_result_close_button", elementTitle = "弹窗关闭", windowType = windowType))
    }
}
