/*
 * Shows a reward popup where the user either takes the basic reward or tries for a larger one
 * through a rewarded mixed-media ad or a WeChat share, and reports the result through a callback.
 * showDialog must be called first: it stores the model and callback, picks the tracking names from
 * positionId, fills one of two included layouts depending on whether desc is empty, may attach a
 * list-flow media view, and then shows the dialog. The button handlers call nextTask with 1 or 0
 * and then dismiss. Closing with the dismiss icon tracks the click, dismisses, and passes one of
 * two prebuilt ShowInterstitialEvent configs to the interstitial helper.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogTaskCenterDoubleRewardBinding
import cn.callerio.news.databinding.MobViewDialogListFlowBinding
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.ManualRewardModel
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.event.ShowInterstitialEvent
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

@Suppress("UNNECESSARY_NOT_NULL_ASSERTION", "KotlinConstantConditions")
class TaskCenterDoubleRewardDialog(activity: Activity) : BaseMobMediaDialog(activity) {

    /**
     * Used as the log tag and inside the misconfiguration toast.
     */
    private val classTarget = TaskCenterDoubleRewardDialog::class.java.simpleName

    /**
     * showDialog fills these views before show() triggers onCreate, so the lazy delegate keeps
     * both using the same inflated instance.
     */
    private val binding by lazy {
        DialogTaskCenterDoubleRewardBinding.inflate(layoutInflater)
    }

    /**
     * Set only in showDialog, and every click handler reads it, so no handler may run before
     * showDialog.
     */
    private lateinit var model: ManualRewardModel
    /**
     * The first argument is 1 for the higher reward path and 0 for the basic one. The second
     * argument carries the ad extra from a video reward and is null otherwise.
     */
    private var nextTask: ((Int, YouthMediaExtra?) -> Unit)? = null
    private var popType = 0
    /**
     * Picks which of the two interstitial events is used when the dialog closes.
     */
    var isNewTaskDialog = false
    private var windowName: String? = null
    private var sensorClickClose: String? = null

    /**
     * Both events are built when the dialog is constructed, so the control values and the stored
     * time and count are read at that moment, not when the dialog closes.
     */
    val showInterstitialEvent1: ShowInterstitialEvent = ShowInterstitialEvent(
            "", "",
            AppConfigHelper.geAdConfig().red_packet_reward_close_control,
            YouthSpUtils.getRedPacketRewardCloseControl191time(),
            YouthSpUtils.getRedPacketRewardCloseControl191count()
    )
    val showInterstitialEvent2 = ShowInterstitialEvent(
            "", "",
            AppConfigHelper.geAdConfig().read_reward_close_control,
            YouthSpUtils.getReadRewardCloseControl193time(),
            YouthSpUtils.getReadRewardCloseControl193count()
    )
    /**
     * These stay null until showDialog assigns them, and the tracking calls send them as they are.
     */
    private var windowTitle: String? = null
    private var sensorClickBtn: String? = null
    private var sensorClick100: String? = null

    /**
     * This runs on the first show(), after showDialog has already bound data into the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = binding.root
        initDialog(root)
    }

    fun showDialog(model: ManualRewardModel, nextTask: (Int, YouthMediaExtra?) -> Unit) {
        this.model = model
        this.nextTask = nextTask
        // positionId "43" selects the new-user tracking names and interstitial event, and every
        // other id selects the circle ones.
        if (model.positionId == "43") {
            isNewTaskDialog = true
            windowName = "new_user_task_red_pop"
            windowTitle = "新手红包奖励"
            sensorClickClose = "new_user_task_red_close_button"
            sensorClickBtn = "new_user_task_red_open_button"
            sensorClick100 = "new_user_task_red_only_100_button"
        } else {
            isNewTaskDialog = false
            windowName = "new_circle_red_pop"
            windowTitle = "转圈红包奖励"
            sensorClickClose = "new_circle_red_close_button"
            sensorClickBtn = "new_circle_red_task_button"
            sensorClick100 = "new_circle_red_only_100_button"
        }
        // Mirrors the branch above: 0 for "43" and 1 otherwise. It is sent only with the
        // bottom-click tracking.
        popType = if (model.positionId == "43") 0 else 1
        val includeMob: MobViewDialogListFlowBinding
        // A non-empty desc uses the task layout, and an empty or null desc uses the timer layout.
        // Only the chosen include is made visible, and its media slot is the one passed on.
        if (!TextUtils.isEmpty(model.desc)) {
            binding.includeTask.root.visibility = View.VISIBLE
            binding.includeTask.imgDismiss.setOnClickListener {
                trackDismissClick()
                dismiss()
                handleDialogCloseInterstitial()
            }
            binding.includeTask.textTitle.text = model.title
            binding.includeTask.textRedBox.text = "+" + model.red?.toString()
            binding.includeTask.textCoin.text = "+" + model.random_score?.toString()
            binding.includeTask.textHint.text = model.desc
            binding.includeTask.textBottom.text = model.tips
            binding.includeTask.textBtn.text = model.param?.title

            // Only the task layout guards its clicks with NClick, so rapid taps there are dropped.
            binding.includeTask.textBottom.setOnClickListener { view ->
                if (!NClick.isNotFastClick()) {
                    return@setOnClickListener
                }
                onBottomClick()
            }

            binding.includeTask.textBtn.setOnClickListener { view ->
                if (!NClick.isNotFastClick()) {
                    return@setOnClickListener
                }
                onButtonClick()
            }
            includeMob = binding.includeTask.articleRelateRedMedia
        } else {
            // 定时红包
            binding.includeTimer.root.visibility = View.VISIBLE
            binding.includeTimer.imgDismiss.setOnClickListener {
                trackDismissClick()
                dismiss()
                handleDialogCloseInterstitial()
            }
            binding.includeTimer.textTitle.text = model.title
            binding.includeTimer.textRedBox.text = "+" + model.red?.toString()
            // The timer layout shows random_score_max, while the task layout shows random_score.
            binding.includeTimer.textCoin.text = "+" + model.random_score_max?.toString()
            binding.includeTimer.textBottom.text = model.tips
            binding.includeTimer.textBtn.text = model.param?.title
            binding.includeTimer.textBottom.setOnClickListener {
                onBottomClick()
            }
            // The bottom text is hidden here, so in the timer layout only the button row responds
            // to taps.
            binding.includeTimer.textBottom.visibility = View.GONE
            binding.includeTimer.llayoutBtn.setOnClickListener {
                onButtonClick()
            }
            includeMob = binding.includeTimer.articleRelateRedMedia
        }
        // load list mob media
        if (ModuleMediaConfigHelper.isAttachListFlowToDialog()) {
            val positionId = ModuleMediaConfigHelper.loadDialogAttachListFlowPositionId()
            // Only the position id is filled in. The config comes from the dialog-attach setting,
            // not from the model.
            val youthMediaConfig = YouthMediaConfig(null, null, null, positionId)
            checkMobListFlowMediaConfig(youthMediaConfig, includeMob)
        }
        // Showing the dialog runs onCreate and onAttachedToWindow, which records the popup
        // exposure.
        show()
    }

    override fun isOverlay(): Boolean = true

    /**
     * Forwards the chosen event's scene, position, control and stored date and count to the common
     * helper, which decides whether to show an interstitial.
     */
    fun handleDialogCloseInterstitial() {
        val event = if (isNewTaskDialog) showInterstitialEvent1 else showInterstitialEvent2
        val mediaSceneId = event.sceneId
        val mediaMixedPositionId = event.positionId
        val mediaInterstitialControl = event.control
        val controlDate = event.showDate
        val controlTimes = event.showTimes
        ModuleMediaCommonHelper.handleDialogCloseInterstitial(
                activity,
                mediaSceneId,
                mediaMixedPositionId,
                mediaInterstitialControl,
                controlDate,
                controlTimes)
    }

    /**
     * Unlike the method above, this posts the chosen event on the sticky bus, so a later
     * subscriber handles it instead of this dialog.
     */
    fun handleDialogCloseInterstitialPostSticky() {
        if (isNewTaskDialog) {
            RxStickyBus.getInstance().postSticky(showInterstitialEvent1)
        } else {
            RxStickyBus.getInstance().postSticky(showInterstitialEvent2)
        }
    }

    /**
     * 按钮点击（翻倍
     */
    private fun onButtonClick() {
        val param = model.param
        // Without param there is no click tracking, and a successful video always reports 1.
        if (param == null) {
            videoReward { isOk, isReward, mobExtra ->
                if (isOk && isReward) {
                    nextTask?.invoke(1, mobExtra)
                    dismiss()
                } else {
                    // videoReward hid the window, so a failed or unrewarded attempt makes it
                    // visible again.
                    window?.decorView?.visibility = View.VISIBLE
                }
            }
            return
        }
        val title = param.title
        trackBtnClick(title)
        if (param.action == "red_incentive_video") {
            videoReward { isOk, isReward, mobExtra ->
                if (isOk && isReward) {
                    // A reward is reported as 1 only when both red and random_score are non-null.
                    // For example, if red is null the callback gets 0 even though the video
                    // succeeded.
                    val isReceive = (model.red?.toString() != null && model.random_score?.toString() != null)
                    nextTask?.invoke(if (isReceive) 1 else 0, mobExtra)
                    dismiss()
                } else {
                    window?.decorView?.visibility = View.VISIBLE
                }
            }
        } else {
            // Any action other than red_incentive_video is treated as a WeChat share, and the
            // dialog stays open when the share fails.
            shareWx { ok ->
                if (ok) {
                    nextTask?.invoke(1, null)
                    dismiss()
                } else {
                    ToastUtils.showToast("分享未成功，请重试")
                }
            }
        }
    }

    private fun shareWx(run: (Boolean) -> Unit) {
        val param = model.param!!
        // If param.param does not parse into ShareInfo, no share starts and run is never called,
        // so nothing happens.
        val data = JsonUtils.fromJson(param.param, ShareInfo::class.java)
        if (data != null) {
            ShareManager.getWeChat().share(activity, 2, data,
                    { run(true) },
                    { run(false) })
        }
    }

    /**
     * 底部按钮点击（单倍
     */
    private fun onBottomClick() {
        // Both branches do the same thing: report 0 and dismiss.
        trackBottomClick()
        if (!TextUtils.isEmpty(model.desc)) {
            nextTask?.invoke(0, null)
            dismiss()
        } else {
            nextTask?.invoke(0, null)
            dismiss()
        }
    }

    private fun videoReward(run: (Boolean, Boolean, YouthMediaExtra?) -> Unit) {
        // Hides the popup while the ad plays, and the callers restore it on failure.
        window?.decorView?.visibility = View.GONE
        val mediaSceneId: String = model.youthMediaConfig?.media_scene_id ?: ""
        // 在没有动态配置时 可以使用硬编码
        val mediaMixedPositionId: String = (model.youthMediaConfig?.media_mixed_position_id
                ?: "").ifEmpty { model.positionId ?: "" }
        val code = mediaMixedPositionId
        if (code.isEmpty()) {
            ToastUtils.showToast("每日快讯极速版广告位配置信息异常！\nView=${classTarget}")
            run.invoke(false, false, null)
            return
        }

        // A failed request reports (false, false, null). A successful callback always reports
        // isReward as true, with isLoad passed through.
        requestMobMixedMedia(mediaSceneId,
                code,
                true,
                false,
                { errorCode, message ->
                    YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=${code}, Code=${errorCode}, Message=${message}")
                    run.invoke(false, false, null)
                }) { isLoad, mobViewType, youthMediaExtra ->
            run.invoke(isLoad, true, youthMediaExtra)
        }
    }

    /**
     * Records a popup exposure each time the window attaches, using the names chosen in
     * showDialog.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val param = SensorPopWindowParam(null, windowName, windowTitle)
        SensorsUtils.track(param)
    }

    private fun trackDismissClick() {
        val param = SensorElementClickParam(windowName, sensorClickClose, "弹窗关闭")
        SensorsUtils.track(param)
    }

    private fun trackBtnClick(titleName: String) {
        val param = SensorElementClickParam(windowName, sensorClickBtn, titleName)
        SensorsUtils.track(param)
    }

    private fun trackBottomClick() {
        // Adds popType as an extra field, so the bottom-click event tells the two popup variants
        // apart.
        val param = SensorElementClickParam(windowName, sensorClick100, "只领取100红包", popType.toString())
        SensorsUtils.track(param)
    }
}
