/*
 * Shows a reward dialog on the home flow only when several config checks and a stored flag allow
 * it, and passes control to a second dialog when it closes. The static tryShowDialog runs the
 * checks, then builds and shows the dialog and calls NavHelper; handleRequest runs the same checks
 * against the top activity. onCreate hides a floating view, binds the layout, starts the remote
 * animation and wires the tap and dismiss handlers.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogHomeRedFirstBinding
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.ui.homearticle.dialog.DialogInterceptor
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.window.YouthWindowManager
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieCompositionFactory
import com.blankj.utilcode.util.ActivityUtils

class HomeNewRedFirstDialog(context: Context) : BaseDialog(context), DialogInterceptor {
    /**
     * Lazy, so the layout is inflated on first access, which happens in onCreate through
     * initDialog before loadAnimation touches the views.
     */
    private val binding by lazy { DialogHomeRedFirstBinding.inflate(layoutInflater) }

    private fun loadAnimation() {
        // Fetch the animation from the URL ahead of time
        LottieCompositionFactory.fromUrl(
            activity,
            "http://res.app.example/app-res/%E4%B8%93%E5%B1%9E%E7%BA%A2%E5%8C%85.json"
        )
        binding.dialogHomeRedLottie.setAnimationFromUrl("http://res.app.example/app-res/%E4%B8%93%E5%B1%9E%E7%BA%A2%E5%8C%85.json")
        // Show and play the animation once it has loaded
        binding.dialogHomeRedLottie.addLottieOnCompositionLoadedListener(LottieOnCompositionLoadedListener { _ ->
            binding.dialogHomeRedLottie.visibility = View.VISIBLE
            binding.dialogHomeRedLottie.playAnimation()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YouthWindowManager.getInstance().hideWindowView(RewardFloatWindowManager.withdrawViewOutside)
        initDialog(binding.root)
        loadAnimation()
        // A tap anywhere on the root tracks both the sign-in element click and the pop click, then
        // dismisses, which triggers the dismiss listener below.
        binding.root.setOnClickListener {
            SensorElementClickParam(
                "seven_sign_in_pop",
                "seven_sign_in_get_button",
                "立即领取"
            ).track()
            sensorClick()
            dismiss()
        }
        // Runs on every way of dismissing, including back press, so the second dialog's own checks
        // decide whether it appears.
        setOnDismissListener { _ ->
            HomeNewRedSecondDialog.tryShowDialog(activity)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }

    private fun sensorPopShow() {
        SensorsUtils.trackShowEventByPop("new_user_red_pop", "新用户红包弹窗", "1")
    }

    private fun sensorClick() {
        SensorsUtils.trackElementClickEventByPop("new_user_red_pop", "new_user_red_open", "打开专属红包")
    }

    /**
     * Returns true only when a dialog was shown; a null top activity gives false.
     */
    override fun handleRequest(): Boolean {
        return tryShowDialog(ActivityUtils.getTopActivity())
    }

    companion object {
        private const val CACHE_KEY = "HomeNewRedFirstDialog"
        fun tryShowDialog(activity: Activity?): Boolean {
            // Each failed check returns false before any dialog is created: clean version, null
            // activity, non-experiment user, then the stored flag already set.
            if (AppConfigHelper.isCleanVersion()) {
                return false
            }
            if (activity == null) {
                YouthLogger.d(CACHE_KEY, "activity == null不展示")
                return false
            }
            if (!AppConfigHelper.isNewTask()) {
                YouthLogger.d(CACHE_KEY, "非实验用户不展示")
                return false
            }

            if (YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.value) {
                YouthLogger.d(CACHE_KEY, "已展示过,不再展示")
                return false
            }

            YouthLogger.d(CACHE_KEY, "show HomeNewRedFirstDialog")
            val dialog = HomeNewRedFirstDialog(activity)
            dialog.show()
            // Runs after show(), so the dialog is already attached to this activity; true only
            // reports that show was called.
            NavHelper.toHomePage(activity)
            return true
        }
    }
}
