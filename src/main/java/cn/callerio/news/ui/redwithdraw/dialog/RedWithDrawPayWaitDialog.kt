/*
 * Shows a waiting dialog while a red-packet withdrawal is processed, then dismisses itself and
 * runs a callback. showDialog sends the withdrawal request and, on success, runs showView and then
 * opens RedWithDrawPayResultDialog. showDailyWithdrawSuccessDialog is another entry point that
 * calls withDrawNew instead. Both entry points set money first, and showView then reveals three
 * rows on a fixed schedule. The listener is shared with the result dialog, and its blur manager is
 * given this dialog's root view.
 */
package cn.callerio.news.ui.redwithdraw.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import cn.callerio.news.R
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.databinding.DialogRedWithDrawPayWaitBinding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.model.RedWithDrawAlipayItem
import cn.callerio.news.network.RxSubscriber
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.ui.redwithdraw.manager.RedWithDrawDialogListener
import cn.callerio.news.utils.ToastUtils

/**
 * 红包提现等待
 */
class RedWithDrawPayWaitDialog(
    activity: Activity,
    val listener: RedWithDrawDialogListener,
) : HomeBaseDialog(activity) {

    /**
     * Text for textMoney; each entry point fills it before showView reads it.
     */
    private var money: String? = null

    /**
     * Inflated once, on first use, and shared by onCreate and showView.
     */
    private val binding: DialogRedWithDrawPayWaitBinding by lazy {
        DialogRedWithDrawPayWaitBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // The safe call skips blur registration when the listener has no blur manager.
        listener.dialogBlurManager?.setDialog(this, binding.root)
    }

    override fun isBackGroundBlur() = true

    override fun isOverlay() = true

    fun showDialog(model: RedWithDrawAlipayItem) {
        // Without a score or type, nothing is requested and no dialog appears.
        if (model.score == null || model.type == null)
            return

        this.money = model.money
        ApiService.getInstance().requestRedAlipayWithDraw(model.score!!, model.type!!)
            .subscribe({
                // Success means only that the response items carry a money value; any other reply,
                // or any error, shows a toast and the dialog never opens.
                if (it!!.items!!.money != null) {
                    // The listener refreshes at once, but the result dialog opens only when the
                    // 2000 ms sequence has dismissed this dialog.
                    listener.onRefresh()
                    this.showView {
                        val resultDialog = RedWithDrawPayResultDialog.create(activity, listener)
                        resultDialog.showDialog(it.items!!)
                    }

                } else {
                    ToastUtils.toast("提现异常")
                }
            }, {
                ToastUtils.toast("提现异常")
            })
    }

    @Suppress("unused")
    fun showDailyWithdrawSuccessDialog(score: String, withDrawType: String, animFinishCallback: () -> Unit) {
        // Converts the score to the money text shown while the rows appear.
        money = score.scoreToMoney()
        ApiService.getInstance()
            .withDrawNew(CtHelper.parseInt(score), CtHelper.parseInt(withDrawType), "", 3, 0)
            .subscribe(RxSubscriber({
                dismiss()
                showView(animFinishCallback)
            }, { e ->
                when (e) {
                    is YouthResponseException -> {
                        ToastUtils.showToast(e.message)
                    }

                    else -> {
                        ToastUtils.showToast(R.string.service_error_msg)
                    }
                }
            }))
    }


    /**
     * Rows appear at 500, 1000 and 1500 ms, and the dialog closes and calls back at 2000 ms. Each
     * delay counts from this call, not from show().
     */
    private fun showView(animFinishCallback: () -> Unit) {
        RunUtils.runByMainThreadDelayed({
            binding.llayoutOne.visibility = View.VISIBLE
        }, 500)
        RunUtils.runByMainThreadDelayed({
            binding.llayoutTwo.visibility = View.VISIBLE
        }, 1000)
        RunUtils.runByMainThreadDelayed({
            binding.llayoutThree.visibility = View.VISIBLE
        }, 1500)
        RunUtils.runByMainThreadDelayed({
            dismiss()
            animFinishCallback.invoke()
        }, 2000)
        show()
        binding.textMoney.text = money
    }


    companion object {

        /**
         * JvmStatic lets Java callers use create as a static method.
         */
        @JvmStatic
        fun create(activity: Activity, listener: RedWithDrawDialogListener): RedWithDrawPayWaitDialog {
            return RedWithDrawPayWaitDialog(activity, listener)
        }

    }
}
