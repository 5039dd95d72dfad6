/*
 * Shows a dialog that either asks the user to bind an Alipay account or, once one is bound, lets
 * them start a withdrawal of `score`. Callers build it with `create`, may set `sourceType`, then
 * call `showDialog` with the user's Alipay data. `initView` derives one bound/unbound flag from
 * that data and wires both buttons from it. A successful bind updates the data and re-runs
 * `initView`, so the same dialog switches to the withdraw state. Exposure and every click are sent
 * to `SensorsUtils` under one window name.
 */
package cn.callerio.news.ui.home.dailywithdraw.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.DialogAlipayWithDrawPreparePayBinding
import cn.callerio.news.model.RedWithDrawAlipayUser
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorBindingParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.third.pay.bindAlipay
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.ui.redwithdraw.dialog.RedWithDrawPayWaitDialog
import cn.callerio.news.ui.redwithdraw.manager.RedWithDrawDialogListener
import cn.callerio.news.utils.NClick

class AlipayWithDrawPreparePayDialog(
    activity: Activity,
    val listener: RedWithDrawDialogListener,
    val score: String,
    val withDrawType: String,
) : HomeBaseDialog(activity) {
    /**
     * Lazy, so the first access inflates it: `showDialog` fills this binding before `show()` runs
     * `onCreate`, and `onCreate` then attaches the same views.
     */
    private val binding: DialogAlipayWithDrawPreparePayBinding by lazy { DialogAlipayWithDrawPreparePayBinding.inflate(LayoutInflater.from(context)) }
    private val windowName = "zfb_bind_pop"
    /**
     * Empty until a caller sets it; it is sent as the event location in every tracking call and in
     * the bind result event, so set it before `showDialog`.
     */
    var sourceType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        initClose()

        // The blur manager is optional; without one this call is skipped.
        listener.dialogBlurManager?.setDialog(this, binding.root)

    }

    override fun isBackGroundBlur() = true
    override fun isOverlay() = true

    /**
     * `initView` must run before `show()` so the views hold the account state when the dialog
     * first appears.
     */
    fun showDialog(data: RedWithDrawAlipayUser) {
        initView(data)
        show()
    }

    private fun initView(data: RedWithDrawAlipayUser) {
        // Any status other than 1 counts as unbound.
        val hasBinding = data.alipay_status == 1
        // Long account names are cut to 8 characters
        val name = data.username?.let { if (it.length > 8) it.substring(0, 8) + "..." else it }
        binding.run {
            textAccount.text = if (hasBinding) name else "待绑定 >"
            textAccount.setTextColor(YouthResUtils.getColor(if (hasBinding) R.color.color_555555 else R.color.color_FF4940))
            viewBindingHint.isVisible = !hasBinding
            textBtn.text = if (hasBinding) "立即提现" else "绑定收款账号"
            alipayBindSuccessImage.isVisible = hasBinding
            // A tap on the account text starts binding whether or not an account is already bound.
            textAccount.setOnClickListener {
                if (NClick.isNotFastClick()) {
                    goToBindAlipay(data)
                    trackElementClick("zfb_bind_open_bind_button", "绑定收款账号")
                }
            }
            // One button does two jobs: it binds when unbound and withdraws when bound. Taps are
            // handled only when `NClick.isNotFastClick()` returns true.
            textBtn.setOnClickListener {
                if (NClick.isNotFastClick()) {
                    if (!hasBinding) {
                        goToBindAlipay(data)
                        trackElementClick("zfb_bind_open_bind_button", "绑定收款账号")
                    } else {
                        clickWithDraw()
                        trackElementClick("zfb_bind_open_withdraw_button", "立即提现")
                    }
                }
            }
        }
    }


    private fun initClose() {
        binding.imgClose.setOnClickListener { dismissAndTrack() }
    }

    private fun goToBindAlipay(data: RedWithDrawAlipayUser) {

        // On success, the data is marked bound and the username is set from the callback value.
        // `initView` then runs again to reset texts, colours and click handlers to the withdraw
        // state.
        bindAlipay(activity, run = {
            listener.onRefresh()
            data.alipay_status = 1
            data.username = it
            initView(data)
            SensorsUtils.track(SensorBindingParam("支付宝", true, "", sourceType))
        }, error = {
            SensorsUtils.track(
                SensorBindingParam("支付宝", false, "", sourceType)
            )
        })
    }

    private fun clickWithDraw() {
        // Dismisses first, then passes control to the wait dialog. The lambda is only handed over,
        // so when the success dialog opens is up to `RedWithDrawPayWaitDialog`.
        dismiss()
        val success_dialog = {
            DailyWithdrawSuccessDialog(activity, score, false).show()
        }
        RedWithDrawPayWaitDialog.create(activity, listener).showDailyWithdrawSuccessDialog(score, withDrawType,success_dialog)

    }

    companion object {
        @JvmStatic
        fun create(
            activity: Activity,
            listener: RedWithDrawDialogListener,
            score: String,
            withDrawType: String,
        ): AlipayWithDrawPreparePayDialog {
            return AlipayWithDrawPreparePayDialog(activity, listener, score, withDrawType)
        }
    }

    /**
     * 弹窗曝光
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sent each time the window attaches, with the access status fixed at "1".
        SensorsUtils.track(SensorPopWindowParam(0, windowName = windowName, eventTab = "支付宝绑定弹窗", ifAccessStatus = "1", eventLocation = sourceType))
    }

    /**
     * 神策埋点-弹窗点击后打点
     */
    private fun trackElementClick(elementName: String, elementTitle: String) {
        SensorsUtils.track(SensorPopWindowElementClickParam(0, windowName = windowName, elementName = elementName, elementTitle = elementTitle, eventLocation = sourceType))
    }

    private fun dismissAndTrack() {
        dismiss()
        trackElementClick("zfb_bind_close_button", "弹窗关闭")
    }
}
