/*
 * Shows a bottom dialog for three chained new-user tasks (read, share and the third red-packet
 * task) held in a NewUserReadTask. initNewUserReadTaskUi renders the tasks from their statuses,
 * and initNewUserReadClickListener routes taps to the first task that is not finished. A claim
 * goes through onSignTaskRewardListenerImpl into httpGetReward. A successful claim sets
 * isNeedRefresh and calls refreshDialog, which fetches fresh data and re-renders the dialog held
 * in the companion's dialog field. That field points at the most recently shown dialog and is
 * cleared when its window detaches.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.Animator
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthAnimationUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogArtilceTimerNewUserBottomBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.ArticleShareEvent
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.taskcenter.NewUserReadTask
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorLayerElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorLayerWindowParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardModel
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.ui.taskcenter.dialog.OnCommonDoubleRewardListener
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterNewUserReadTipsDialog
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import io.reactivex.disposables.CompositeDisposable

private const val TAG = "ArticleTimerBottomDialog"

/**
 * newUserReadTask is a var so the refresh observer can replace it; the click lambdas read the
 * property at tap time, so they see the replacement.
 */
class ArticleTimerBottomNewUserDialog(
    context: Activity,
    var newUserReadTask: NewUserReadTask,
    private val isGuild: Boolean = false,
) : BaseDialog(context) {

    private val binding by lazy { DialogArtilceTimerNewUserBottomBinding.inflate(layoutInflater) }
    /**
     * The last task handed to onSignTaskRewardListenerImpl.
     */
    private var currentTask: TaskCenterItemInfo? = null
    /**
     * Single entry point for task taps. Status 1 claims the reward with the task's two actions,
     * status 0 falls back to onButtonClick, and status 2 or any argument that is not a
     * TaskCenterItemInfo does nothing.
     */
    private val onSignTaskRewardListenerImpl = CallBackParamListener {
        if (it is TaskCenterItemInfo) {
            currentTask = it
            if (it.status == 1) {
                httpGetReward(it.reward_action, it.send_reward_action)
            } else if (it.status == 0) {
                onButtonClick()
            }
        }
    }
    /**
     * Gate for refreshDialog. It is set before leaving for another screen or after a successful
     * claim, and refreshDialog clears it before fetching, so each setting causes at most one
     * fetch.
     */
    var isNeedRefresh = false

    companion object {
        /**
         * Most recently shown instance; showDialog overwrites it and onDetachedFromWindow sets it
         * to null, so refreshes target only that dialog.
         */
        var dialog: ArticleTimerBottomNewUserDialog? = null

        fun showDialog(
            activity: Activity,
            info: NewUserReadTask,
        ) {
            dialog = ArticleTimerBottomNewUserDialog(activity, info).apply {
                show()
            }
        }

        /**
         * Created once on first use by the factory object. Each refresh subscription is added to
         * it through doOnSubscribe.
         */
        private val subscribeDisposable: CompositeDisposable by lazy(
            ArticleTimerBottomNewUserDialogCompanionSubscribeDisposableClosure2
        )

        /**
         * Does nothing unless the current dialog exists and has isNeedRefresh set. The flag is
         * cleared before the request, so a second call made while the request is in flight does
         * not start another one.
         */
        fun refreshDialog() {
            if (dialog?.isNeedRefresh == true) {
                dialog?.isNeedRefresh = false
                YouthLogger.e("ArticleTimerBottomDialog", "刷新弹窗数据")
                ApiService.instance.rewardClickData().doOnSubscribe {
                    subscribeDisposable.add(it)
                }.subscribe(ArticleTimerBottomNewUserDialogCompanionRefreshDialogClosure2())
            }
        }
    }

    /**
     * Rendering happens in both modes. Outside guide mode the click listeners are wired and the
     * pop window is tracked; in guide mode neither happens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBottomDialog(binding.root)
        initNewUserReadTaskUi()
        if (isGuild) {
            onCreateGuildView()
        } else {
            initNewUserReadClickListener()
            SensorPopWindowParam(
                popName = "read_receive_coins_pop",
                triggerTime = "0",
                popTitle = "阅读领现金弹窗"
            ).track()
        }
    }


    /**
     * Guide overlay: the dialog cannot be cancelled, articleRewardReadGuide2 is set to true, the
     * layer view is tracked, and the intro animation plays once before looping.
     */
    private fun onCreateGuildView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        YouthSpUtils.articleRewardReadGuide2.value = true
        SensorLayerWindowParam(
            layerId = "new_user_read_reward_timing_layer",
            layerTitle = "新人阅读奖励计时器蒙层"
        ).track()

        // The content starts hidden so nothing shows before the animation reaches frame 180.
        binding.rootView.isInvisible = true
        binding.lottie.repeatCount = 0

        binding.lottie.setAnimationFromUrl("https://cdn.example/app-res/1694572699810.zip")

        binding.lottie.playAnimation()
        // Content stays hidden until frame 180, then fades in over the next 20 frames
        binding.lottie.addAnimatorUpdateListener {
            // Unlike the older dialog, this sets visibility and alpha directly in the animator
            // callback. Frame 190 gives alpha 0.5, and frames from 200 on are capped at 1.
            binding.rootView.isInvisible = binding.lottie.frame < 180
            binding.rootView.alpha = ((binding.lottie.frame - 180f) / 20f).coerceAtMost(1f)

        }

        binding.root.setOnNotFastClickListener {
            SensorLayerElementClickParam(
                layerId = "new_user_read_reward_timing_layer",
                buttonId = "new_user_read_reward_timing_layer",
                layerTitle = "新人阅读奖励计时器蒙层",
            ).track()

            // First tap skips the intro, a second tap closes the guide
            if (binding.lottie.frame < 200) {
                binding.lottie.frame = 200
            } else {
                dismiss()
            }
        }
        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // -1 is the value of ValueAnimator.INFINITE. The listener removes itself and sets
                // minimum frame 200 so the endless loop stays in the fully visible part.
                binding.lottie.repeatCount = -1
                binding.lottie.removeAnimatorListener(this)
                binding.lottie.setMinFrame(200)
                binding.lottie.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }


    /**
     * Only action and rewardAction come from the listener; the other parameters keep their
     * defaults. The request runs inside the block passed to UserUtil.checkLoginDialogGoTaskCenter,
     * with extra and loginPosition as that call's further arguments. Success marks the dialog for
     * refresh and refreshes it; an error is logged with the action and toasted.
     */
    private fun httpGetReward(
        action: String,
        rewardAction: String? = null,
        param: String = "",
        extra: String = "",
        loginPosition: String = "",
        mediaExtra: YouthMediaExtra? = null,
    ) {
        UserUtil.checkLoginDialogGoTaskCenter(activity, {
            ZqModel.loadRewardRequestModel().requestTaskCenterReward(
                activity = activity,
                action = action,
                rewardAction = rewardAction,
                param = param,
                mediaExtra = mediaExtra,
                success = ArticleTimerBottomNewUserDialogHttpGetRewardClosure1x1(this),
                error = {
                    YouthLogger.e("ArticleTimerBottomDialog", "获取奖励失败 -->$action | error -->${it}")
                    ToastUtils.showToast(it.message)
                }
            )
        }, extra, loginPosition)
    }

    /**
     * Clearing the companion reference means a later refreshDialog or refresh result cannot reach
     * a dialog that is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dialog = null
    }

    /**
     * Re-run after each refresh, so every view it touches is set in both states rather than
     * assuming the layout defaults. Status 2 means finished throughout: icons are dimmed to 0.5,
     * prices show a check drawable, and no tip is shown for that task.
     */
    internal fun initNewUserReadTaskUi() {
        binding.newUserReadIcon1.alpha = if (newUserReadTask.new_user_time_limit_read.status == 2) {
            0.5f
        } else {
            1f
        }
        binding.newUserReadIcon2.alpha =
            if (newUserReadTask.new_user_time_limit_share.status == 2) {
                0.5f
            } else {
                1f
            }
        binding.newUserReadIcon3.alpha = if (newUserReadTask.new_user_beread_red.status == 2) {
            0.5f
        } else {
            1f
        }
        binding.newUserReadIcon3Text.alpha = if (newUserReadTask.new_user_beread_red.status == 2) {
            0.5f
        } else {
            1f
        }

        // Two divisions by 100 produce the displayed amount. For an integer total_score of 12345,
        // 12345/100 = 123 and 123/100f = 1.23.
        binding.dialogArticleTimerTitle.text = "${newUserReadTask.total_score / 100 / 100f}"

        if (newUserReadTask.new_user_beread_red.status == 2) {
            binding.newUserReadIcon3Text.text = null
            binding.newUserReadIcon3.setImageResource(R.drawable.new_user_read_icon4)
        } else {
            // An unfinished third task shows its score divided by 10000 as a 20 dp number followed
            // by a bold 11 dp "元". For example, "5000" shows as 0.5.
            binding.newUserReadIcon3Text.text = YouthSpanString.apply {
                append(
                    (newUserReadTask.new_user_beread_red.score.toIntOrZero() / 10000f).toString(),
                    ArticleTimerBottomNewUserDialogInitNewUserReadTaskUiClosure1x1
                )
                append(
                    "元",
                    ArticleTimerBottomNewUserDialogInitNewUserReadTaskUiClosure1x2
                )
            }
            binding.newUserReadIcon3.setImageResource(R.drawable.new_user_read_icon3)
        }
        binding.newUserReadTips1.text = newUserReadTask.new_user_time_limit_read.status_msg
        binding.newUserReadTips2.text = newUserReadTask.new_user_time_limit_share.status_msg
        binding.newUserReadTips3.text = newUserReadTask.new_user_beread_red.status_msg

        // Only the first unfinished task decides the bar and the tip. Progress is 0.15, 0.5 or
        // 0.85 for tasks 1 to 3, and 1 when all are done. That task's tip is shown only when its
        // status_msg is not empty, and every other tip is hidden.
        when {
            newUserReadTask.new_user_time_limit_read.status != 2 -> {
                binding.newUserReadProgress.setProgress(0.15f)
                binding.newUserReadTips1.visibility =
                    if (binding.newUserReadTips1.text.isNotEmpty()) View.VISIBLE else View.GONE
                binding.newUserReadTips2.visibility = View.GONE
                binding.newUserReadTips3.visibility = View.GONE
            }

            newUserReadTask.new_user_time_limit_share.status != 2 -> {
                binding.newUserReadProgress.setProgress(0.5f)
                binding.newUserReadTips1.visibility = View.GONE
                binding.newUserReadTips2.visibility =
                    if (binding.newUserReadTips2.text.isNotEmpty()) View.VISIBLE else View.GONE
                binding.newUserReadTips3.visibility = View.GONE
            }

            newUserReadTask.new_user_beread_red.status != 2 -> {
                binding.newUserReadProgress.setProgress(0.85f)
                binding.newUserReadTips1.visibility = View.GONE
                binding.newUserReadTips2.visibility = View.GONE
                binding.newUserReadTips3.visibility =
                    if (binding.newUserReadTips3.text.isNotEmpty()) View.VISIBLE else View.GONE
            }

            else -> {
                binding.newUserReadProgress.setProgress(1f)
                binding.newUserReadTips1.visibility = View.GONE
                binding.newUserReadTips2.visibility = View.GONE
                binding.newUserReadTips3.visibility = View.GONE
            }
        }
        // A finished task shows a 12 dp check drawable, a 4 dp space and "+score"; otherwise the
        // score is followed by "金币".
        binding.newUserReadPrice1.text = if (newUserReadTask.new_user_time_limit_read.status == 2) {
            YouthSpanString.apply {
                append(YouthResUtils.getDrawable(R.drawable.dialog_article_timer_finish, getDp2px(12), getDp2px(12)))
                appendSpace(getDp2px(4))
                append("+" + newUserReadTask.new_user_time_limit_read.score)
            }
        } else {
            newUserReadTask.new_user_time_limit_read.score + "金币"
        }
        binding.newUserReadPrice2.text = if (newUserReadTask.new_user_time_limit_share.status == 2) {
            YouthSpanString.apply {
                append(YouthResUtils.getDrawable(R.drawable.dialog_article_timer_finish, getDp2px(12), getDp2px(12)))
                appendSpace(getDp2px(4))
                append("+" + newUserReadTask.new_user_time_limit_share.score)
            }
        } else {
            newUserReadTask.new_user_time_limit_share.score + "金币"
        }
        binding.newUserReadPrice3.text = if (newUserReadTask.new_user_beread_red.status == 2) {
            YouthSpanString.apply(ArticleTimerBottomNewUserDialogInitNewUserReadTaskUiClosure4)
        } else {
            "现金红包"
        }

        // Stops any tip animation from an earlier render, so only the claimable case below starts
        // them again.
        binding.newUserReadTips1.clearAnimation()
        binding.newUserReadTips2.clearAnimation()
        binding.newUserReadTips3.clearAnimation()

        // Label cases, in order: all three finished, then the first unfinished task being
        // claimable, then reading not started, otherwise sharing. For example, read 2 with share 0
        // falls through to "立即分享".
        when {
            newUserReadTask.new_user_time_limit_read.status == 2
                    && newUserReadTask.new_user_time_limit_share.status == 2
                    && newUserReadTask.new_user_beread_red.status == 2 -> {
                binding.tvConfirm.text = "明天再来领福利"
            }

            // These three conditions are the same claimable cases the confirm button checks. All
            // three tips are started, including the hidden ones.
            newUserReadTask.new_user_time_limit_read.status == 1
                    || (newUserReadTask.new_user_time_limit_read.status == 2
                    && newUserReadTask.new_user_time_limit_share.status == 1)
                    || (newUserReadTask.new_user_time_limit_read.status == 2
                    && newUserReadTask.new_user_time_limit_share.status == 2
                    && newUserReadTask.new_user_beread_red.status == 1) -> {
                binding.tvConfirm.text = "立即领取"
                YouthAnimationUtils.tryStartTranslateAnimation(
                    binding.newUserReadTips1,
                    0f,
                    0f,
                    0f,
                    getDp2px(10),
                    500L
                )
                YouthAnimationUtils.tryStartTranslateAnimation(
                    binding.newUserReadTips2,
                    0f,
                    0f,
                    0f,
                    getDp2px(10),
                    500L
                )
                YouthAnimationUtils.tryStartTranslateAnimation(
                    binding.newUserReadTips3,
                    0f,
                    0f,
                    0f,
                    getDp2px(5),
                    500L
                )
            }

            newUserReadTask.new_user_time_limit_read.status == 0 -> {
                binding.tvConfirm.text = "继续阅读"
            }

            else -> {
                binding.tvConfirm.text = "立即分享"
            }
        }
    }

    /**
     * Called again on every refresh, which registers each listener anew.
     */
    internal fun initNewUserReadClickListener() {
        binding.ivDialogClose.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            SensorsUtils.trackElementClickEvent(
                "read_receive_coins_pop",
                "read_receive_button",
                binding.tvConfirm.text.toString()
            )
            // Mirrors the label cases. When everything is finished it dismisses, when a task is
            // claimable it forwards to that task's icon, and otherwise it goes to onButtonClick.
            when {

                newUserReadTask.new_user_time_limit_read.status == 2 && newUserReadTask.new_user_time_limit_share.status == 2 && newUserReadTask.new_user_beread_red.status == 2 -> {
                    dismiss()
                }

                newUserReadTask.new_user_time_limit_read.status == 1 -> {
                    binding.newUserReadIcon1.callOnClick()
                }

                newUserReadTask.new_user_time_limit_read.status == 2 && newUserReadTask.new_user_time_limit_share.status == 1 -> {
                    binding.newUserReadIcon2.callOnClick()
                }

                newUserReadTask.new_user_time_limit_read.status == 2 && newUserReadTask.new_user_time_limit_share.status == 2 && newUserReadTask.new_user_beread_red.status == 1 -> {
                    binding.newUserReadIcon3.callOnClick()
                }

                else -> onButtonClick()
            }

        }
        // The price texts act as larger tap targets for the icons.
        binding.newUserReadPrice1.setOnClickListener {
            binding.newUserReadIcon1.callOnClick()
        }
        binding.newUserReadPrice2.setOnClickListener {
            binding.newUserReadIcon2.callOnClick()
        }
        binding.newUserReadPrice3.setOnClickListener {
            binding.newUserReadIcon3.callOnClick()
        }
        binding.newUserReadIcon1.setOnNotFastClickListener {
            onSignTaskRewardListenerImpl.onCallBack(newUserReadTask.new_user_time_limit_read)
        }
        // Sharing can only be claimed after the read task has status 2.
        binding.newUserReadIcon2.setOnNotFastClickListener {
            if (newUserReadTask.new_user_time_limit_read.status != 2) {
                return@setOnNotFastClickListener
            }
            onSignTaskRewardListenerImpl.onCallBack(newUserReadTask.new_user_time_limit_share)
        }
        // The third task reacts only after the share task has status 2.
        binding.newUserReadIcon3.setOnNotFastClickListener {
            if (newUserReadTask.new_user_time_limit_share.status != 2) {
                return@setOnNotFastClickListener
            }
            val taskData = newUserReadTask.new_user_beread_red
            // Without an action, status 0 or 1 navigates using the task itself and marks the
            // dialog for refresh on return.
            if (taskData.status in arrayOf(0, 1) && StringUtils.isEmpty(taskData.action)) {
                isNeedRefresh = true
                NavHelper.nav(activity, taskData)
            } else if (taskData.status == 0 && StringUtils.isNotEmpty(taskData.action)) {
                // Once the tips dialog confirms, the task (still status 0) reaches onButtonClick,
                // which dismisses and, unless the read status is 0, posts ArticleShareEvent.
                TaskCenterNewUserReadTipsDialog(context, true, taskData) {
                    onSignTaskRewardListenerImpl.onCallBack(taskData)
                }.show()
            } else if (taskData.status == 1 && StringUtils.isNotEmpty(taskData.action)) {
                // The double-reward dialog's reward listener forwards the task, still at status 1,
                // to httpGetReward.
                isNeedRefresh = true
                CommonDoubleRewardDialog.showDialog(
                    activity = activity,
                    report = CommonDoubleRewardReport(""),
                    model = CommonDoubleRewardModel(
                        title = "被" + taskData.title_total + "位助读奖励到账",
                        scoreNum = taskData.score,
                        redPacketNum = "",
                        youthMediaConfig = null,
                        button = mutableListOf(
                            HttpDialogRewardButtonInfo().apply {
                                title = "继续分享赚钱"
                                tips = "<font color=\"#FD3424\">明天回来</font>分享被好友助读再领取1次"
                            }
                        ),
                        rewardListener = OnCommonDoubleRewardListener {
                            onSignTaskRewardListenerImpl.onCallBack(taskData)
                        }
                    )
                )
            }
        }
    }

    /**
     * Dismisses first. The share event is posted only when the read task has left status 0, so
     * with reading not started the button just closes the dialog.
     */
    private fun onButtonClick() {
        dismiss()
        if (newUserReadTask.new_user_time_limit_read.status != 0) {
            RxStickyBus.getInstance().post(ArticleShareEvent())
        }
    }
}
