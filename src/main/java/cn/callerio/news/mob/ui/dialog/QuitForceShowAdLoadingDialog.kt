package cn.callerio.news.mob.ui.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog

/**
 * 退出时强制广告前的加载弹窗：倒计时 [countDown] 秒后关闭并回调 [onFinish] 去展示广告
 */
class QuitForceShowAdLoadingDialog(
    activity: Activity,
    private val countDown: Int,
    private val onFinish: () -> Unit
) : BaseDialog(activity) {

    private var timer: CountDownTimer? = null

    init {
        initDialog(R.layout.dialog_quit_force_ad_loading)
        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        val countText = findViewById<TextView>(R.id.tv_count_down)
        timer?.cancel()
        timer = object : CountDownTimer(countDown * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                countText.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                dismiss()
                onFinish.invoke()
            }
        }.start()
    }

    override fun dismiss() {
        timer?.cancel()
        timer = null
        super.dismiss()
    }

    override fun isIgnoreManger(): Boolean {
        return true
    }
}
