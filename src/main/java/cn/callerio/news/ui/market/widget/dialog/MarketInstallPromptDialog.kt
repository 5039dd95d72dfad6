/*
 * Shows an install hint with part of its text in red, plus a confirm button that counts down and
 * then closes the dialog by itself. showDialog wires both buttons, styles the text, starts the
 * countdown and shows the dialog. countDownDisposable holds the running timer, and the dismiss
 * override always disposes it, so a closed dialog stops receiving ticks.
 */
package cn.callerio.news.ui.market.widget.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogMarketInstallPromptBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class MarketInstallPromptDialog(context: Context) : BaseDialog(context) {
    private val binding: DialogMarketInstallPromptBinding by lazy { DialogMarketInstallPromptBinding.inflate(LayoutInflater.from(context)) }
    private var countDownDisposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        initDialog(view)
    }

    fun showDialog() {
        binding.marketInstallClose.setOnClickListener {
            dismiss()
        }
        binding.marketInstallPrompt.run {
            val marketInstallContent = "安装时请选择【继续安装】"
            val spannableString = SpannableString(marketInstallContent)
            val span = ForegroundColorSpan(Color.parseColor("#FFFB4D55"))
            spannableString.setSpan(span, 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            text = spannableString
        }
        binding.marketInstallAction.setOnClickListener {
            dismiss()
        }
        initialTimerTaskCountDown()
        show()
    }

    private fun initialTimerTaskCountDown() {
        // Disposing any earlier timer first keeps repeated showDialog calls from running two
        // countdowns on the same button.
        recycledCountDownDisposable()
        // interval emits 0 at once and then one value per second, and take(6) keeps ticks 0 to 5.
        // The label therefore reads 5 seconds at first and 0 at about five seconds, and then the
        // stream completes.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(6)
            .observeOn(AndroidSchedulers.mainThread()) // 返回主线程处理
            .subscribe({ t: Long ->
                binding.marketInstallAction.text = "好的，知道了(${5 - t}秒)"
            }, { e: Throwable ->
                YouthLogger.e("MarketInstallPromptDialog", "积分墙安装提示弹窗倒计时异常: ${e.message}")
                e.printStackTrace()
            }) {
                // The completion callback closes the dialog after the last tick, and the dismiss
                // override then clears the finished subscription.
                dismiss()
            }
    }

    override fun dismiss() {
        super.dismiss()
        // Placing the cleanup in dismiss covers every way of closing: the close button, the action
        // button and the countdown finishing.
        recycledCountDownDisposable()
    }

    private fun recycledCountDownDisposable() {
        // Only a live subscription is disposed, but the field is cleared either way, so the next
        // countdown starts fresh.
        if (countDownDisposable != null && countDownDisposable?.isDisposed == false) {
            countDownDisposable?.dispose()
        }
        countDownDisposable = null
    }

    companion object {
        @JvmStatic
        fun create(context: Context): MarketInstallPromptDialog {
            return MarketInstallPromptDialog(context)
        }
    }
}
