/*
 * Shows a confirmation dialog with a money amount, a coin amount and a minimum per-withdrawal
 * figure, and runs a caller-supplied action only when the confirm button is pressed. Callers build
 * it with createDialog and then call showDialog, which fills the views and shows the dialog.
 */
package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.databinding.DialogWithDrawChangeCoinBinding
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog

class WithDrawChangeCoinDialog(activity: Activity) : HomeBaseDialog(activity) {
    /**
     * Inflated on first access, which can happen in showDialog before onCreate runs; both methods
     * use this one instance, so text set before show() is kept when onCreate attaches the root.
     */
    private val binding by lazy { DialogWithDrawChangeCoinBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(this.binding.root)
        this.binding.textDesc.text = StringUtils.fromHtml("可将红包兑换为金币，发起<font color='#FF5B3C'>金币提现</font>")
        this.binding.imgClose.setOnClickListener { dismiss() }
        this.binding.textCancel.setOnClickListener { dismiss() }
    }

    /**
     * Each call replaces the earlier confirm listener, and the dialog is dismissed before
     * sureCallback runs.
     */
    fun showDialog(money: String, coin: String, maxMoney: String, sureCallback: () -> Unit) {
        this.binding.textSure.setOnClickListener {
            dismiss()
            sureCallback()
        }
        this.binding.textTitle.text = "【微信支付】规定：每笔提现需≥${maxMoney}元"
        this.binding.textMoney.text = money
        this.binding.textCoin.text = coin
        show()
    }

    companion object {
        fun createDialog(activity: Activity): WithDrawChangeCoinDialog {
            return WithDrawChangeCoinDialog(activity)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }

    private fun sensorPopShow() {
    }
}
