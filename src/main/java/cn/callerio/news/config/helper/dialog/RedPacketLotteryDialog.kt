/*
 * Builds a red packet dialog with a heavily dimmed backdrop and a bold custom-font reward amount.
 * showDialog then adds a pulsing scale animation to the open button, passes open clicks to the
 * caller and dismisses on close.
 */
package cn.callerio.news.config.helper.dialog

import android.app.Activity
import android.view.animation.Animation
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogLotteryRedPacketBinding
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FontsUtils

public class RedPacketLotteryDialog(activity : Activity) : BaseDialog(activity) {
    private val binding by lazy {
        DialogLotteryRedPacketBinding.inflate(layoutInflater)
    }

    init {
        val view = binding.root
        initDialog(view)
        window?.apply {
            val params = attributes
            // A dimAmount of 0.88 darkens the content behind the window to 88 percent of full dim.
            params.dimAmount = 0.88f
            attributes = params
        }
        //设置在点击Dialog外是否取消Dialog
        setCanceledOnTouchOutside(false)
        // Outside touches are ignored, but the back key can still cancel because the dialog stays
        // cancelable.
        setCancelable(true)
        binding.rewardMoneyText.apply {
            typeface = FontsUtils.getJDTypeface()
            paint.isFakeBoldText = true
        }
    }

    fun showDialog(onClickCallback: () -> Unit) {
        val animators = animators
        animators.add(AnimUtils.animScale(binding.openButton, 1000, Animation.INFINITE, 1.0f, 0.9f, 1.0f))
        binding.openButton.setOnClickListener {
            // The dialog is not dismissed here, so the callback must close it if that is wanted.
            onClickCallback.invoke()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        show()
    }
}
