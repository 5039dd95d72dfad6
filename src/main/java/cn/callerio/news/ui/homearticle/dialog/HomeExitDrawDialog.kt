/*
 * Runs the home-screen exit retention dialog, where the user can quit the app or watch a
 * mixed-type video ad. A shown ad triggers a reward request, and a successful reward opens
 * HomeExitDrawRewardDialog. showDialog binds the buttons to a HomeExitModel and then shows the
 * dialog. Both the close button and the ad button lead into lookVideo. Each user action, and the
 * dialog's appearance, is reported through track under the shared "home_exit_draw" element group.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context

import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.databinding.DialogHomeExitDrawBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.HomeExitModel
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.ToastUtils

import com.blankj.utilcode.util.ActivityUtils

/**
 * 首页退出挽留弹窗(混合样式)
 */
class HomeExitDrawDialog : BaseMobMediaDialog {
    /**
     * Used as the log tag when the mixed ad request fails.
     */
    private val classTarget = HomeExitDrawDialog::class.java.simpleName
    /**
     * Inflated lazily on first access, so the constructor's initDialog call and the later listener
     * setup share one view tree.
     */
    private val binding by lazy { DialogHomeExitDrawBinding.inflate(layoutInflater) }

    constructor(context: Context) : super(context) {
        initDialog(binding.root)
    }

    /**
     * Cancel is turned off, so only the dialog's own buttons end it. Listeners are rebound to the
     * given model on each call.
     */
    fun showDialog(model: HomeExitModel) {
        setCancelable(false)
        addListener(model)
        show()
    }

    private fun addListener(model: HomeExitModel) {
        // 继续退出
        binding.btnStillExit.setOnNotFastClickListener {
            track("home_exit_draw_dialog_still_exit", "仍要退出")
            // Finishes every activity in the app stack, not just this dialog.
            ActivityUtils.finishAllActivities()
        }
        // 关闭
        binding.btnExitDrawClose.setOnNotFastClickListener {
            track("home_exit_draw_dialog_close", "关闭")
            // Closing does not dismiss the dialog; it starts the same ad flow as the watch button.
            lookVideo(model)
        }
        // 观看视频
        binding.btnShowAd.setOnNotFastClickListener {
            track("home_exit_draw_dialog_show_ad_click", "观看视频")
            lookVideo(model)
        }
    }


    /**
     * Reads the scene id and the mixed position id from the model's quit_withdraw media config and
     * requests the ad with them. If either id is null it returns without requesting anything.
     */
    private fun lookVideo(model: HomeExitModel) {
        // 退出挽留-乐活混合广告
        try {
            val mediaSceneId = model.quit_withdraw?.youth_media_config?.media_scene_id
            val mediaMixedPositionId = model.quit_withdraw?.youth_media_config?.media_mixed_position_id
            if (null == mediaSceneId || null == mediaMixedPositionId) {
                return
            }

            // 尝试请求乐活混合广告配置
            requestMobMixedMedia(
                    mediaSceneId, mediaMixedPositionId, true, false,
                    { code, message ->
                        YouthLogger.e(
                                classTarget, "乐活混合类型广告请求失败: PositionId=$mediaMixedPositionId, Code=$code, Message=$message"
                        )
                        // Reached when the ad request fails; the code and message are logged and
                        // the dialog stays open.
                        ToastUtils.showToast("本次广告请求失败，请您稍后再试！")
                    },
                    { isShow, isComplete, extra ->
                        if (isShow) {
                            // Only a shown ad reaches here. The retention dialog is dismissed
                            // before the reward request starts.
                            dismiss()
                            track("home_exit_draw_dialog_get_reward", "退出挽留奖励发放")
                            // The loading dialog is created only when debug logging is on;
                            // otherwise it is null and the null-safe calls below skip it.
                            val mLoadingDialog = if (BaseAppConfig.debugLog) LoadingDialog.newInstance(activity) else null
                            ApiService
                                    .getInstance()
                                    .toGetReward2(model.quit_withdraw.reward_action, null)
                                    .youthSubscribe(
                                            {
                                                mLoadingDialog?.showDialog("奖励发放中")
                                            },
                                            {
                                                // On a successful reward, the reward dialog shows
                                                // the withdraw score from the same model, which may
                                                // be null.
                                                val rewardDialog = HomeExitDrawRewardDialog.createDialog(activity)
                                                rewardDialog.showDialog(model.withdraw?.score)
                                            },
                                            {
                                                YouthToastUtils.showToast("视频广告奖励发放失败！")
                                            },
                                            {
                                                mLoadingDialog?.dismiss()
                                            }
                                    )
                        } else {
                            // Reached when the ad was not shown; the user is told to watch the
                            // full video, and no reward is requested.
                            ToastUtils.showToast("完整观看视频即可获得奖励哦~")
                        }
                    })

        } catch (e: Exception) {
        }

    }
    /**
     * Records the pop event whenever the dialog is attached to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        track("home_exit_draw_dialog_pop", "退出挽留弹窗")
    }

    /**
     * Sends an element click event under the "home_exit_draw" group with the given element name
     * and title.
     */
    private fun track(elementName: String, elementTitle: String) {
        SensorsUtils.trackElementClickEvent(
                "home_exit_draw",
                elementName, elementTitle
        )
    }

    companion object {
        fun createDialog(context: Context): HomeExitDrawDialog {
            return HomeExitDrawDialog(context)
        }
    }
}
