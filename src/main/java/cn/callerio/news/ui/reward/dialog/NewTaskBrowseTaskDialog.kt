/*
 * Shows a prompt when reward videos hit their limit, steering the user to a browse task and then
 * claiming its reward. onCreate reports the popup, fills the score, title, description and button
 * text from the given TaskCenterItemInfo and wires both buttons, and each click is reported before
 * dismissing. The action button also navigates to the task and registers a lifecycle callback on
 * the host activity that calls tryToGetReward. That method asks the server for the reward and
 * shows either TaskCenterRewardDialog or a failure toast.
 */
package cn.callerio.news.ui.reward.dialog

import android.content.Context
import android.os.Bundle

import cn.callerio.news.basic.ext.getCastFragmentActivityOrNull
import cn.callerio.news.basic.ext.addOncePauseToResumeObserver
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.databinding.DialogNewTaskBrowseTaskBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ToastUtils

/**
 * 视频广告达到上限时，引导去完成浏览任务的弹窗
 */
class NewTaskBrowseTaskDialog (context: Context, private val browseTask: TaskCenterItemInfo) : BaseMobMediaDialog(context) {

    companion object {

        /**
         * Builds and shows a new instance in one call, and the caller keeps no reference to it.
         */
        fun showDialog(context: Context, browseTask: TaskCenterItemInfo) {
            NewTaskBrowseTaskDialog(context, browseTask).show()
        }
    }

    /**
     * Inflated on first access, which happens in onCreate through setContentView.
     */
    private val binding: DialogNewTaskBrowseTaskBinding by lazy {
        DialogNewTaskBrowseTaskBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        SensorPopWindowParam(
                popCode = "reward_video_limit_reaching_pop",
                popName = "视频广告上限提示弹窗"
        ).track()

        // Sets the dim behind the dialog to 85%, and does nothing if there is no window.
        window?.attributes = window?.attributes?.apply {
            dimAmount = 0.85f
        }

        binding.run {
            // For example, a score of 50 is shown as "+50".
            score.text = "+${browseTask.score}"
            title.text = browseTask.title
            desc.text = browseTask.desc
            button.text = browseTask.but

            close.setOnNotFastClickListener {
                SensorElementClickParam(
                        popCode = "reward_video_limit_reaching_pop",
                        popElemCode = "reward_video_limit_reaching_close",
                        popElemName = "弹窗关闭"
                ).track()
                dismiss()
            }

            button.setOnNotFastClickListener {
                SensorElementClickParam(
                        popCode = "reward_video_limit_reaching_pop",
                        popElemCode = "reward_video_limit_reaching_view",
                        popElemName = "去浏览任务广告"
                ).track()
                dismiss()
                // When getCastFragmentActivityOrNull returns null, no observer is registered and
                // no reward is ever requested.
                NavHelper.nav(activity, browseTask)
                // 从浏览任务返回后尝试领取奖励
                activity.getCastFragmentActivityOrNull()?.lifecycle?.addOncePauseToResumeObserver {
                    tryToGetReward()
                }
            }
        }

        AnimUtils.showGuideHeadAnim(binding.withdrawHead, 10, false, 800)
    }

    /**
     * score and total_score go through toIntOrZero. total_score updates the stored account, and
     * both values feed the reward dialog.
     */
    private fun tryToGetReward() {
        ApiService.getInstance()
                .browseTaskReward()
                .youthSubscribe(success = {
                    val dialogRewardInfo = it.items
                    val fixScore = dialogRewardInfo.score.toIntOrZero()
                    val totalScore = dialogRewardInfo.total_score.toIntOrZero()
                    UserCenterHelper.updateUserAccount(null, totalScore)
                    TaskCenterRewardDialog(activity, fixScore, totalScore).show()
                }, fail = {
                    ToastUtils.showToast("任务未完成，奖励领取失败")
                })
    }
}
