/*
 * Shows a dimmed, centered loading dialog with optional prompt text, a lottie animation and a
 * percentage readout. showDialog stores the text, the cancel flag and the timeout, then calls
 * show(). onCreate and onStart apply those values. onStart also schedules delayRunnable, which
 * makes the dialog cancellable after timeoutClose seconds, and dismiss removes it. The dialog
 * never closes itself on timeout.
 */
package cn.callerio.news.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.basic.ext.isActFinishOrNull
import cn.callerio.news.basic.utils.removeCallbacks
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.databinding.LoadingProgressViewBinding

class LoadingProgressDialog(
    context: Context,
    @StyleRes themeResId: Int = R.style.AppDialogTheme_Loading
) : Dialog(context, themeResId) {

    companion object {
        @JvmStatic
        fun newInstance(context: Context): LoadingProgressDialog {
            return LoadingProgressDialog(context)
        }
    }

    /**
     * The binding is inflated on first access, so updateProgress and setContentView share one view
     * tree.
     */
    private val binding by lazy { LoadingProgressViewBinding.inflate(layoutInflater) }

    private var loadingText: String? = null
    private var loadingTimeoutClose = false       // 自动关闭
    private var loadingCanCancel = true  // 是否可以手动取消(点击外部或者返回按键)
    /**
     * The timeout is in seconds and is converted to milliseconds in onStart.
     */
    private var timeoutClose = 60                 // 超时时间 默认60秒

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // These flags are applied again in onStart because onCreate runs only once, while
        // showDialog can change them each time a reused instance is shown.
        setCancelable(loadingCanCancel) // true 返回键可以关闭, false 返回键不可以关闭
        setCanceledOnTouchOutside(loadingCanCancel) // 点击外部可以关闭/不可以关闭  loadingCanCancel

        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            params.dimAmount = 0.8f
            params.gravity = Gravity.CENTER
            params.format = PixelFormat.TRANSPARENT
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }

        binding.prompt.text = loadingText
        // The default text "" hides the prompt view entirely.
        binding.prompt.isVisible = !binding.prompt.text.isNullOrEmpty()
    }

    override fun onStart() {
        super.onStart()
        setCancelable(loadingCanCancel)
        setCanceledOnTouchOutside(loadingCanCancel)
        binding.prompt.text = loadingText
        binding.prompt.isVisible = !binding.prompt.text.isNullOrEmpty()
        // The callback is scheduled again on every start. For example, 60 becomes 60000 ms.
        runMainThreadDelayed(timeoutClose * 1000L, delayRunnable)
    }

    private val delayRunnable: () -> Unit = {
        // 超时也并不会强行关闭, 只是变成可以取消而已
        if (isShowing) {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the callback stops a pending timeout from changing the flags after the dialog
        // has closed.
        removeCallbacks(delayRunnable)
    }

    /**
     * The progress is treated as a fraction and truncated for display. For example, 0.456 becomes
     * 45.6, shown as "45%".
     */
    fun updateProgress(progress: Float) {
        binding.lottie.setProgress(progress)
        binding.progressText.text = "${(progress * 100).toInt()}%"
    }

    fun showDialog(
        text: String = "",
        isCancel: Boolean = true,
        addTimeoutClose: Boolean = false,
        timeoutClose: Int = 60
    ): Boolean {
        // The dialog is shown only when the check yields exactly false. Otherwise nothing is
        // stored and the method returns false.
        if (context.isActFinishOrNull() == false) {
            this.loadingText = text
            this.loadingCanCancel = isCancel
            this.loadingTimeoutClose = addTimeoutClose
            this.timeoutClose = timeoutClose
            show()
            return true
        }
        return false
    }
}
