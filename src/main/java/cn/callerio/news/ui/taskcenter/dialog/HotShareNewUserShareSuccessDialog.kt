/*
 * Shows a non-cancelable share-success dialog. It converts a score into a money amount, shows that
 * amount, and plays a sound when the dialog appears. A notification banner slides down from above
 * the status bar, holds, and then slides back up. showDialog sets the listeners and text before
 * calling show. onCreate sets the banner's top margin to sit below the status bar. The animation
 * posted after layout reads that margin and the banner's measured height to start the banner fully
 * off-screen.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.DialogTaskCenterHotShareOkDialogBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper
import cn.callerio.news.utils.AndroidSound
import cn.callerio.news.utils.StringUtils

/**
 * 分享成功弹窗
 */
class HotShareNewUserShareSuccessDialog(context: Context) : BaseDialog(context) {

    /**
     * Inflated lazily, but the init block reads it, so the layout is inflated when the dialog is
     * constructed.
     */
    private val binding: DialogTaskCenterHotShareOkDialogBinding by lazy {
        DialogTaskCenterHotShareOkDialogBinding.inflate(layoutInflater)
    }

    init {
        initDialog(binding.root)
    }

    /**
     * Listeners and text are set before show(), so the dialog never appears with empty fields.
     */
    fun showDialog(score: Int) {
        setCancelable(false)
        addListener()
        initView(score)
        show()
    }

    private fun initView(score: Int) {
        val moneyValue = NewcomerGuideHelper.scoreToMoney(score)
        binding.score.text = "$moneyValue"

        val msgText =
            "每日快讯极速版已发起<font color='#FF4D3F'>" + moneyValue + "元</font>现金打款"
        binding.notificationText.text = StringUtils.fromHtmlSafe(msgText)
        // Posted so the banner has been measured; measuredHeight is zero before layout.
        binding.notification.post {
            // Offsets the banner by its own height plus the top margin set in onCreate, so it
            // starts fully hidden. For example, height 100px, status bar 60px and 4dp = 12px give
            // -172px.
            val start = -(binding.notification.measuredHeight + YouthResUtils.getStatusHeight() + 4.dp2px).toFloat()
            binding.notification.translationY = start
            // The 12 keyframes are spread evenly over 6000ms, giving 11 steps of about 545ms each:
            // slide in during the first step, stay at 0 for nine steps (about 4.9s), and slide out
            // in the last step.
            val animator = ObjectAnimator.ofFloat(
                binding.notification, View.TRANSLATION_Y, start,
                0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, start
            )
            animator.repeatCount = 0
            animator.duration = 6000
            animator.startDelay = 1000
            animator.interpolator = LinearInterpolator()
            animator.start()
            animators.add(animator)
        }

    }

    /**
     * Plays the sound on every show() call, not only the first.
     */
    override fun show() {
        super.show()
        AndroidSound.getInstance()
            .play(R.raw.hotshare_newuser_first_share_success)
    }

    private fun addListener() {
        binding.goShare.setOnNotFastClickListener { dismiss() }
        binding.exit.setOnNotFastClickListener { dismiss() }
    }

    /**
     * Pushes the banner below the status bar; the start offset in initView cancels this same
     * margin.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutParams = binding.notification.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = YouthResUtils.getStatusHeight() + 4.dp2px
        binding.notification.layoutParams = layoutParams
    }

    companion object {
        fun createDialog(context: Context): HotShareNewUserShareSuccessDialog {
            return HotShareNewUserShareSuccessDialog(context)
        }
    }
}
