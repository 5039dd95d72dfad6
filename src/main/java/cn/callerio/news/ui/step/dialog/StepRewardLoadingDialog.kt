/*
 * Shows a full-screen, dimmed loading dialog with a Lottie animation that cannot be dismissed for
 * its first six seconds. After that, a close view appears and the dialog becomes cancelable.
 */
package cn.callerio.news.ui.step.dialog

import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogRewardStepRewardVideoLoadingBinding

class StepRewardLoadingDialog(context: Context) : BaseDialog(context) {

    /**
     * Inflated on first access in onCreate and handed to initDialog.
     */
    private val binding: DialogRewardStepRewardVideoLoadingBinding by lazy {
        DialogRewardStepRewardVideoLoadingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        window?.also { window ->
            // 设置为全屏效果
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // 设置背景变暗
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // 设置背景透明
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // The attributes are changed on a local copy and assigned back, which is what applies
            // the 0.85 dim and centring.
            val attributes = window.attributes
            // 透明度
            attributes.dimAmount = 0.85f
            attributes.gravity = Gravity.CENTER
            attributes.format = PixelFormat.TRANSPARENT
            window.attributes = attributes
        }

        // 设置是否可以取消对话框
        setCanceledOnTouchOutside(false)
        // Together with the line above, this blocks both outside touches and the back key from
        // closing the dialog at first.
        setCancelable(false)
        binding.lottieLoading.apply {
            // Lets the loading animation play even when system animations are turned off.
            setIgnoreDisabledSystemAnimations(true)
        }
        binding.closeView.setOnClickListener {
            dismiss()
        }
        // Hidden but laid out until the timer ends.
        binding.closeView.visibility = View.INVISIBLE

        // Only onFinish does anything. After 6000 ms it lets the back key cancel the dialog and
        // reveals the close view, while outside touches stay disabled.
        object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                setCancelable(true)
                binding.closeView.visibility = View.VISIBLE
            }
        }.start()
    }
}
