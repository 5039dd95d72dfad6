/*
 * Shows a full-screen dialog in which the user watches a rewarded ad to earn a payout and moves
 * through three progress steps until a withdrawal is made. The companion methods fetch or choose a
 * config and open the dialog. onCreate copies the money, steps and remaining count from that
 * config, and the button then drives requestMedia, then requestReward, then optionally
 * videoWithdrawRequestWithdraw. Each stage rewrites the shared fields dialogStatus, times, steps
 * and showMoney before calling initUi, which redraws every view from those fields.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogTaskCenterHighEcpmWithdrawTaskBinding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.event.TaskCenterRefreshSignEvent
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.model.taskcenter.TaskECPMMiddleConfig
import cn.callerio.news.model.taskcenter.TaskECPMVideoWithdrawStepConfig
import cn.callerio.news.model.taskcenter.VideoWithdrawReward
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * config may be null. Every read of it falls back to a default, so a null config opens the dialog
 * in the unexposed state with an empty amount and a count of 1.
 */
class TaskCenterHighECPMWithdrawTaskDialog(context: Context, val config: VideoWithdrawReward?) :
    BaseMobMediaDialog(context) {

    // 0 未曝光 1 曝光了但未提现 2 提现了
    private var dialogStatus = 0

    override fun isSingleIns(): Boolean {
        return true
    }

    /**
     * Set once a reward or withdrawal response arrives. The dismiss listener reads it and posts a
     * task refresh event only when it is true.
     */
    private var needRefreshTask = false
    /**
     * Becomes true only in show(). Until then, initUi redraws views without replaying the
     * animations; after it, every initUi call replays them.
     */
    private var isShowing = false
    val classTarget = "TaskCenterHighECPMWithdrawTaskDialog"

    private val binding: DialogTaskCenterHighEcpmWithdrawTaskBinding by lazy { DialogTaskCenterHighEcpmWithdrawTaskBinding.inflate(layoutInflater) }

    /**
     * Step descriptions from the latest response. initUi uses them only when at least three
     * entries are present.
     */
    private var steps: ArrayList<TaskECPMVideoWithdrawStepConfig>? = null

    /**
     * Remaining count taken from is_last, defaulting to 1. The button requests another ad while it
     * is above 0 and dismisses the dialog at 0 or below.
     */
    private var times = 0

    // 显示的红包金额
    private var showMoney = ""

    companion object {
        val ACTION = "new_task_draw"

        /**
         * 高eCPM提现任务弹窗
         */
        fun showHighECPMDialog(context: Context) {
            // Fetches the withdraw config on IO, then opens the dialog on the main thread with the
            // response items. Nothing is shown if the request fails.
            ApiService.instance.videoWithdrawData().compose(RxSchedulers.io_main()).youthSubscribe(success = {
                TaskCenterHighECPMWithdrawTaskDialog(context, it.items).show()
            })
        }

        /**
         * 展示打款任务，根据后台配置显示高ecpm的或者保底ecpm的
         * 展示逻辑：1. 提现弹窗未曾在今天展示过
         *          2. 优先展示高ecpm的提现弹窗，如果没有配置，再展示保底ecpm, 如果保底的也没配置，说明没有提现配置，不展示
         */
        fun showECPMTaskDialog(
            context: Context,
            highConfig: VideoWithdrawReward?,
            middleConfig: TaskECPMMiddleConfig?
        ): Boolean {
            // 高eCPM
            if (YouthSpUtils.taskCenterHighECPMShowAdToday.value <= 0 && highConfig != null && highConfig.youthMediaConfig != null) {
                // The high-eCPM dialog takes priority. It opens only when its stored counter is 0
                // or less and its config carries a media config, and the counter is then
                // incremented so the next call skips this branch.
                TaskCenterHighECPMWithdrawTaskDialog(context, highConfig).show()
                YouthSpUtils.taskCenterHighECPMShowAdToday.value += 1
                return true
            }
            // 保底eCPM
            if (YouthSpUtils.taskCenterMiddleECPMShowAdToday.value <= 0 && middleConfig != null && middleConfig.youth_media_config != null) {
                // Reached only when the high branch did not run. It uses the same counter check on
                // its own stored value and passes an empty reward action when none is configured.
                TaskCenterMiddleECPMTaskDialog(context, middleConfig.youth_media_config!!, middleConfig.reward_action ?: "").show()
                YouthSpUtils.taskCenterMiddleECPMShowAdToday.value += 1
                return true
            }

            // Returns false when neither dialog was shown, for example when both counters are
            // already at 1.
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root: View = binding.root
        initDialog(root)

        // Lays the content out under the status and navigation bars, and from API 23 asks for dark
        // status-bar icons. Together with the transparent bar colors below, this makes the dialog
        // draw edge to edge.
        window?.decorView?.run {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        window?.navigationBarColor = Color.TRANSPARENT
        window?.statusBarColor = Color.TRANSPARENT
        // 处理notification的边距
        val params = binding.notification.layoutParams as ViewGroup.MarginLayoutParams
        // Because content extends under the status bar, the notification banner is pushed down by
        // the status bar height plus 4 dp so it stays visible.
        params.topMargin = YouthResUtils.getStatusHeight() + 4.dp2px
        binding.notification.layoutParams = params
        binding.imgClose.setOnClickListener { dismiss() }
        binding.dismissTv.setOnClickListener { dismiss() }
        setOnDismissListener {
            if (needRefreshTask) {
                RxStickyBus.getInstance().post(TaskCenterRefreshSignEvent())
            }

        }

        ImageLoaderHelper.get().loadCircle(binding.imgHeader, MyApp.getUser().avatar, R.drawable.default_user_cover_filter, false)
        binding.textName.text = MyApp.getUser().nickname

        // A ratio strictly above 1 starts the dialog in the exposed state. A null config, or a
        // ratio of exactly 1, starts it unexposed.
        dialogStatus = if ((config?.ratio ?: 0f) > 1f) {
            // 曝光了
            1
        } else {
            // 未曝光
            0
        }
        showMoney = config?.withdraw_money ?: ""
        steps = config?.desc
        times = config?.is_last ?: 1

        // initUi must run after the fields above are filled, because it reads only dialogStatus,
        // showMoney, steps and times.
        initUi()
        // 点击了提现按钮
        binding.llayoutBtn.setOnClickListener {
            // 次数为0则关闭弹窗，否则继续看广告
            if (times > 0) {
                requestMedia()
            } else {
                dismiss()
            }
        }
    }


    /**
     * 请求广告，看完广告后请求打款
     */
    private fun requestMedia() {
        // A missing position id and an empty one are separate cases, and each shows its own toast
        // before returning without requesting an ad.
        val mediaPositionId = config?.youthMediaConfig?.media_mixed_position_id
        if (mediaPositionId == null) {
            ToastUtils.toast("今日解冻次数已用尽，请明日再来")
            return
        }
        val mediaSceneId = config?.youthMediaConfig?.media_scene_id ?: ""
        if (mediaPositionId.isEmpty()) {
            ToastUtils.toast("红包信息配置异常，请联系客服")
            return
        }

        // The loader helper is held in a shared holder, so any pending request from an earlier
        // dialog is cancelled before a new helper replaces it.
        TaskCenterHelper.mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        TaskCenterHelper.mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        TaskCenterHelper.mobMixedMediaLoadHelper?.requestMixedMedia(activity, mediaSceneId, mediaPositionId, true, mediaLoaderCallBack = { code, message ->
            YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=$mediaPositionId, Code=$code, Message=$message")
        }) { isPlaySuccess, _, extra ->
            if (isPlaySuccess) {
                // Only a completed playback leads to a reward request. The ad's extra data is
                // serialized to JSON and sent along, or an empty string is sent if serialization
                // yields null.
                requestReward(extra.toJson() ?: "")
            } else {
                ToastUtils.showToast(R.string.play_reward_video_fail_award)
            }
        }
    }

    /**
     * 请求打款
     */
    private fun requestReward(mediaExtra: String) {
        // The reward response moves the dialog to the exposed state and replaces times, steps and
        // showMoney before redrawing. A withdrawal is started only when is_withdraw is true.
        val observable = ApiService.instance.videoWithDraw(mediaExtra).compose(RxSchedulers.io_main())
        observable.youthSubscribe(success = {
            dialogStatus = 1
            val videoWithdrawReward = (it.items as VideoWithdrawReward?)
            times = videoWithdrawReward?.is_last ?: 1
            steps = videoWithdrawReward?.desc
            showMoney = videoWithdrawReward?.withdraw_money ?: ""
            initUi()
            needRefreshTask = true
            if (videoWithdrawReward?.is_withdraw == true) {
                videoWithdrawRequestWithdraw()
            }
        })
    }

    /**
     * Resets the shared visibility and texts first, then lets the dialogStatus branch override
     * them. Because of this, calling it again after a state change leaves no view from the old
     * state visible.
     */
    private fun initUi() {
        // 主体UI
        binding.textMoeny.text = showMoney ?: "0.0"
        binding.withdrawChannelLayout.isVisible = true
        binding.dialogContent.isVisible = true
        binding.highLabel.isVisible = true
        binding.notification.isVisible = false
        binding.dialogImageTitle.isVisible = true
        binding.remainingTimeTV.isVisible = false
        binding.textTop.text = "打款金额"
        val stepsTemp = steps
        if (stepsTemp != null) {
            if (stepsTemp.size > 2) {
                binding.stepText1.text = StringUtils.fromHtmlSafe(stepsTemp[0]?.title)
                binding.stepText2.text = StringUtils.fromHtmlSafe(stepsTemp[1]?.title)
                binding.stepText3.text = StringUtils.fromHtmlSafe(stepsTemp[2]?.title)
            }
        }

        // dialogStatus picks the step lines shown. State 0 shows neither line, state 1 shows the
        // first line only when the first step has status 1, and state 2 shows both lines.
        when (dialogStatus) {
            0 -> {
                binding.withdrawStateIcon.setImageDrawable(
                    YouthResUtils.getDrawable(R.drawable.ic_task_center_high_ecpm_task_withdraw_wait)
                )
                binding.llayoutBtn.delegate.backgroundColor = Color.parseColor("#09C25F")
                binding.textBtn.text = "立即提现"
                showStepLine1 = false
                showStepLine2 = false
                binding.dismissTv.isVisible = true
                binding.imgClose.isVisible = false
            }
            1 -> {
                showScaleAnim()
                binding.textBtn.text = "再看一个 加速进度"
                binding.dialogImageTitle.isVisible = false
                binding.dismissTv.isVisible = false
                binding.imgClose.isVisible = true
                binding.withdrawStateIcon.setImageDrawable(
                    YouthResUtils.getDrawable(R.drawable.ic_task_center_high_ecpm_task_withdraw_wait)
                )
                binding.llayoutBtn.delegate.backgroundColor = Color.parseColor("#FFFF2200")

                if (stepsTemp != null && stepsTemp.size > 0) {
                    showStepLine1 = (stepsTemp[0]?.status == 1)
                }
            }
            2 -> {
                showScaleAnim()
                binding.textTop.text = "微信收款"
                binding.textBtn.text = "再领一次打款特权"
                binding.imgClose.isVisible = true
                binding.dialogImageTitle.isVisible = false
                binding.dismissTv.isVisible = false
                binding.highLabel.isVisible = true
                binding.withdrawChannelLayout.isVisible = false
                binding.withdrawStateIcon.setImageDrawable(
                    YouthResUtils.getDrawable(R.drawable.ic_task_center_high_ecpm_task_withdraw)
                )
                binding.llayoutBtn.delegate.backgroundColor = Color.parseColor("#09C25F")

                showStepLine1 = true
                showStepLine2 = true
                // 剩余次数
                val remainingTimes = times - 1
                if (remainingTimes > 0) {
                    binding.remainingTimeTV.isVisible = true
                } else {
                    binding.remainingTimeTV.isVisible = false
                }
                binding.remainingTimeTV.text = "今日剩余$remainingTimes" + "次"
                // When no uses remain, the button text changes. The click handler still compares
                // times against 0 to decide between another ad and dismissal.
                if (remainingTimes <= 0) {
                    binding.textBtn.text = "继续赚钱"
                }
            }
        }
        if (isShowing) {
            showScaleAnim()
            showStepAnim()
        }
    }

    /**
     * 显示弹窗并播放缩放与步骤动画
     */
    override fun show() {
        // super.show() runs onCreate on first display, so the views are already bound when the
        // animations start here.
        super.show()
        isShowing = true
        showScaleAnim()
        showStepAnim()
    }

    private var showStepLine1 = false
    private var showStepLine2 = false
    /**
     * Hides all three steps and both lines, then fades the steps in at 600, 950 and 1300 ms. Each
     * fade lasts 350 ms, so each step starts as the previous one finishes. The lines appear
     * alongside steps 2 and 3 according to flags that initUi set.
     */
    private fun showStepAnim() {
        binding.stepLayout1.alpha = 0f
        binding.stepLayout2.alpha = 0f
        binding.stepLayout3.alpha = 0f
        binding.stepLine1.isVisible = false
        binding.stepLine2.isVisible = false
        runMainThreadDelayed(600L) {
            changeTextColor(binding.stepLayout1)
        }
        runMainThreadDelayed(600L + 350) {
            if (showStepLine1) {
                binding.stepLine1.isVisible = true
            } else {
                binding.stepLine1.isVisible = false
            }
            changeTextColor(binding.stepLayout2)
        }
        runMainThreadDelayed(600L + 350 + 350) {
            if (showStepLine2) {
                binding.stepLine2.isVisible = true
            } else {
                binding.stepLine2.isVisible = false
            }
            changeTextColor(binding.stepLayout3)
        }
    }

    /**
     * 弹窗的缩放动画
     */
    private fun showScaleAnim() {
        // Scales and fades the whole root from 0 to 1 together over 360 ms. The animator is kept
        // in the animators list.
        val animatorSet = AnimatorSet()
        animatorSet.play(
            ObjectAnimator.ofFloat(
                binding.root,
                View.SCALE_X,
                0f,
                1f
            )
        )
            .with(
                ObjectAnimator.ofFloat(
                    binding.root,
                    View.SCALE_Y,
                    0f,
                    1f
                )
            )
            .with(
                ObjectAnimator.ofFloat(
                    binding.root,
                    View.ALPHA,
                    0f,
                    1f
                )
            )
        animatorSet.duration = 360
        animatorSet.interpolator = LinearInterpolator()
        animators.add(animatorSet)
        animatorSet.start()
    }

    /**
     * view的透明度动画
     */
    private fun changeTextColor(textView: View) {
        // Despite the name, this animates only alpha, from 0.1 to 1 over 350 ms, on whatever view
        // it is given.
        val animatorSet = AnimatorSet()
        animatorSet.play(
            ObjectAnimator.ofFloat(
                textView,
                View.ALPHA,
                0.1f,
                1f
            )
        )
        animatorSet.duration = 350
        animatorSet.interpolator = LinearInterpolator()
        animators.add(animatorSet)
        animatorSet.start()
    }

    /**
     * 请求提现
     */
    private fun videoWithdrawRequestWithdraw() {
        // Withdraws the configured score and type from the original config, not from the latest
        // reward response.
        ApiService.instance
            .withDrawNew(config?.score, config?.type, "", 2, 0)
            .subscribe(object : BlockingBaseObserver<BaseResponseModel<WithDrawRedPacketResult>>() {
                override fun onNext(model: BaseResponseModel<WithDrawRedPacketResult>) {

                    // Any response switches the dialog to the paid state and uses up one count.
                    // The success flag only decides between showing the notification with a
                    // refresh event and toasting the server message.
                    showMoney = config?.score?.scoreToMoney() ?: "0.0"
                    dialogStatus = 2
                    initUi()
                    times -= 1
                    needRefreshTask = true
                    if (model.success) {
                        showWithdrawNotify()
                        RxStickyBus.getInstance().post(TaskCenterRefreshSignEvent())
                    } else {
                        ToastUtils.showToast(model.message)
                    }
                }

                // Errors only show a toast, so dialogStatus, times and the UI stay as they were.
                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                }
            })
    }

    /**
     * 提现之后的Notification 显示Anim
     * 屏幕上面显示五秒
     */
    private fun showWithdrawNotify() {
        // Shows the converted amount in the special typeface and builds the banner text as HTML,
        // with the amount wrapped in a colored font tag.
        binding.textMoeny.typeface = FontsUtils.getJDTypeface()
        binding.textMoeny.text = showMoney
        binding.notification.isVisible = true
        val str = "每日快讯极速版已发起<font color='#FF4D3F'>${showMoney}元</font>打款"
        binding.notificationText.text = StringUtils.fromHtmlSafe(str)
        // Posting defers the work until after layout, so measuredHeight is known. For a 60 px
        // banner, a 24 px status bar and 4 dp, the banner starts that total height above its
        // place.
        binding.notification.post {
            val height = binding.notification.measuredHeight + YouthResUtils.getStatusHeight() + 4.dp2px
            binding.notification.translationY = -height.toFloat()
            // The 12 values split the 5 s run into 11 equal segments of about 455 ms. The first
            // segment slides the banner in, nine hold it in place, and the last slides it back
            // out, all after a 1 s delay.
            val animator = ObjectAnimator.ofFloat(
                binding.notification, View.TRANSLATION_Y,
                -height.toFloat(), 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, -height.toFloat()
            )
            animator.repeatCount = 0
            animator.duration = 5_000L
            animator.startDelay = 1_000L
            animator.interpolator = LinearInterpolator()
            animator.start()
            animators.add(animator)
        }
    }

    private fun sensorPopShow() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }
}
