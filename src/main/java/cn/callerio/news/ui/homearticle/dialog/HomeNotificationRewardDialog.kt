/*
 * Shows a dialog that asks the user to turn on notifications, at most once per configured number
 * of days. Its main button sends the user to the system notification settings. After that,
 * requestReward claims a coin reward if permission went from off to on. handleRequest records the
 * permission state in lastNotifyOpenState and saves the show time in preferences. requestReward
 * relies on that recorded state, so a reward can be claimed only after handleRequest has run and
 * marked the permission as off.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogHomeNotificationRewardBinding
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.homearticle.helper.HomeExitHelp
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AppUtil
import cn.callerio.news.utils.ToastUtils
import com.component.common.core.control.preference.preference.PrefernceUtils

class HomeNotificationRewardDialog(context: Context) : HomeBaseDialog(context), DialogInterceptor {

    private val binding: DialogHomeNotificationRewardBinding by lazy {
        DialogHomeNotificationRewardBinding.inflate(layoutInflater)
    }
    //1代表通知开启 0代表关闭
    private var lastNotifyOpenState: Int = -1

    /**
     * Both close buttons only dismiss; only rewardCommonAction leads toward settings and the
     * reward.
     */
    init {
        val view = binding.root
        initDialog(view)
        binding.rewardCommonClose.setOnClickListener {
            dismiss()
        }
        binding.cancelAction.setOnClickListener {
            dismiss()
        }
        binding.rewardCommonAction.setOnClickListener {
            openNotificationSetting()
        }
    }

    private fun openNotificationSetting() {
        // When permission is already on, tapping the action does nothing and the dialog stays
        // open.
        if (!AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())) {
            AppUtil.openNotificationSetting(mActivity)
        }
    }

    /**
     * Returns true only when it actually showed the dialog, which needs permission off, an exit
     * model carrying notify_reward, and enough time since the last show.
     */
    override fun handleRequest(): Boolean {
        if (!AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())
            && HomeExitHelp.exitModel != null
            && HomeExitHelp.exitModel?.notify_reward != null
        ) {
            // Set to 0 even when the time check below blocks showing, though requestReward also
            // needs the dialog to be showing.
            lastNotifyOpenState = 0
            //获取弹窗展示配置条件 天数
            val interval = (AppConfigHelper.getHomeStyleConfig().notice_switch_new?.notice_interval
                ?: 1) * 24 * 60 * 60 * 1000L
            // 534: preference key of the last time this dialog was shown
            val lastTime = PrefernceUtils.getLong(534)
            var isOpen = false
            // With notice_interval 3 the interval is 3 × 86,400,000 = 259,200,000 ms; a missing
            // config counts as one day.
            if (System.currentTimeMillis() - lastTime >= interval) {
                isOpen = true
            } else {
                YouthLogger.d("HomeNotificationDialog", "展示时间不满足条件")
            }
            if (isOpen) {
                show()
                // The timestamp is written only after a show, so a skipped check does not restart
                // the wait.
                PrefernceUtils.setLong(
                    534,
                    System.currentTimeMillis()
                )
            }
            return isOpen
        }
        // Also reached when permission is off but the exit model or notify_reward is missing,
        // which rules out a later reward.
        lastNotifyOpenState = 1
        YouthLogger.d("HomeNotificationDialog", "通知权限已经打开，不展示弹框")
        return false
    }


    fun requestReward() {
        // Dismissing before the request means a second call finds isShowing false and cannot claim
        // twice.
        if (checkRewardState() && HomeExitHelp.exitModel != null && isShowing) {
            dismiss()
            ApiService.instance.toGetReward2(
                HomeExitHelp.exitModel?.notify_reward?.reward_action,
                "apply_push_permission"
            ).youthSubscribe<HttpDialogRewardInfo>(success = {
                if (it.items?.score != null) {
                    // Shown only when the response has a score; failures are ignored without
                    // feedback.
                    ToastUtils.showRewardScoreToast("开启通知金币奖励", it.items?.score)
                }
            }, fail = {
            })
        }
    }

    /**
     * 校验状态，判断弹窗之前和打开设置返回过来之后，权限状态是否有发生改变
     * 只有关闭状态到开启状态，才能领取奖励
     */
    private fun checkRewardState(): Boolean {
        // The starting value -1 never matches, so no reward is possible before handleRequest
        // records 0.
        return lastNotifyOpenState == 0 && AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())
    }

}
