/*
 * Shows the newcomer first-withdrawal dialog for the task center. It fills in the user's avatar,
 * name and amount, runs the pop-in and notification-banner animations, and wires the close, bottom
 * and main buttons. Every way out of the dialog passes through the overridden dismiss or through
 * requestReward, and both call withDrawNew at most once because they share the requestSuccess
 * guard. A rewarded ad clears isDelay before requestReward runs, so the server receives 0 and the
 * success dialog can appear; the window then hides and dismissMainDialog closes it a second later.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogTaskCenterFirstExtractBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.model.event.TaskCenterBrowseEarnEvent
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.model.taskcenter.FirstExtractParams
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * requestSuccess doubles as the guard that lets the withdrawal request go out only once. Passing
 * true here makes dismiss close the dialog without sending any request.
 */
class TaskCenterFirstExtractDialog(
    context: Context,
    val loginConfig:NewcomerGuide,
    val extra:FirstExtractParams,
    var requestSuccess:Boolean = false, //是否请求成功
) : BaseMobMediaDialog(context) {

    private val classTarget = TaskCenterFirstExtractDialog::class.java.simpleName

    private val binding: DialogTaskCenterFirstExtractBinding by lazy {
        DialogTaskCenterFirstExtractBinding.inflate(layoutInflater)
    }

    /**
     * Stays true unless the main button is pressed with the switch off, or the ad reports a
     * reward. It is sent to withDrawNew as 1 while true and 0 otherwise, and the success dialog is
     * shown only when it is false.
     */
    private var isDelay = true
    /**
     * Holds the latest head-guide animator so the request paths can cancel it.
     */
    private var taskHeadAnim: ValueAnimator? = null
    //上报参数 弹窗状态 1默认
    private var state = if(!TextUtils.isEmpty(extra.withdraw_list)) 2 else 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Back-press cancelling is allowed only when the same flag that shows imgClose equals 1,
        // so both exits appear together.
        setCancelable(loginConfig.taskCenterLoginConfig?.withdrawIsShowCloseBtn == 1)
        // Layout-fullscreen and stable flags let content draw under the status bar. On API 23 and
        // above, the light-status-bar flag adds dark icons, and both bars are made transparent.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.apply {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

        }
        window?.navigationBarColor = Color.TRANSPARENT
        window?.statusBarColor = Color.TRANSPARENT
        // Pushes the banner below the status bar. For example, a 72px status bar plus 4dp (12px at
        // 3x density) gives an 84px margin.
        val topMargin = YouthResUtils.statusHeight + 4.dp2px
        val lp = binding.notification.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = topMargin
        binding.notification.layoutParams = lp


        binding.imgClose.visibility = if(loginConfig.taskCenterLoginConfig?.withdrawIsShowCloseBtn == 1) View.VISIBLE else View.GONE

        // dismiss runs first, so the withdrawal goes out with isDelay still true. The extra-score
        // dialog is then built only when localExtraScore has content.
        binding.imgClose.setOnClickListener {
            sensorClick("new_user_first_withdraw_close_icon","弹窗关闭")
            dismiss()
            //展示额外奖励
            if(extra.localExtraScore.isNullOrEmpty()){
                TaskCenterHelper.isNewUserReward = false
                //覆盖一下主页
                RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
                return@setOnClickListener
            }
            // The follow-up dialog shows localExtraScore as its amount, and it is shown after the
            // home page has been told to refresh.
            val dialog = TaskCenterRewardDialog(activity, extra.localExtraScore.toString(), null, "首提额外奖励")
            TaskCenterHelper.isNewUserReward = false
            //覆盖一下主页
            RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
            dialog.show()

        }

        // Fires only when the base dismiss actually runs. showExtraRewardVideo is cleared only by
        // the main button, so leaving through the close or bottom buttons plays the extra-reward
        // ad with an empty scene id, provided a position id is configured.
        setOnDismissListener {
        //新人首提现额外奖励视频开关
            val extraRewartVideoPid = ModuleMediaConfigHelper.loadNewcomerExtraRewardVideoPid()
            if(showExtraRewardVideo && extraRewartVideoPid != null){
                requestMobMixedMedia("",extraRewartVideoPid,true)//播放广告
            }

        }


        ImageLoaderHelper.get()
            .loadCircle(binding.imgHeader, MyApp.getUser().avatar, R.drawable.default_user_cover_filter, false)
        binding.textName.text = MyApp.getUser().nickname

        var btnText = ""
        binding.textBottomBtn.setOnClickListener {
            // Uses the placeholder label when the button has no text; the label goes into the
            // click event.
            btnText = binding.textBottomBtn.text?.toString() ?: "耐心等待"
            sensorClick( "new_user_first_withdraw_wait_button",btnText)
            dismiss()
            // A withdraw_list page takes priority over the extra score. It opens with the dialog's
            // context if that is an Activity, otherwise with the top activity.
            if (extra.withdraw_list != null) {
                NavHelper.toWeb(context as? Activity ?: ActivityUtils.getTopActivity(),extra.withdraw_list)
                TaskCenterHelper.isNewUserReward = false
                //覆盖一下主页
                RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
            }
            else if (extra.localExtraScore.isNotNullOrEmpty()) {
                val dialog = TaskCenterRewardDialog(activity, extra.localExtraScore.toString(), null, "首提额外奖励")
                TaskCenterHelper.isNewUserReward = false
                //覆盖一下主页
                RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
                dialog.show()
            } else {
                TaskCenterHelper.isNewUserReward = false
                //覆盖一下主页
                RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
            }
        }
        binding.textBtn.text = loginConfig.taskCenterLoginConfig?.btnDesc

        // One switch decides three things: whether the video icon and bottom button show, and
        // whether the main button plays an ad or just closes.
        val open = loginConfig.taskCenterLoginConfig?.switchDrawSuccess == 1
        binding.imgVideo.visibility = if (open) View.VISIBLE else View.GONE
        binding.textBottomBtn.visibility = if (open) View.VISIBLE else View.GONE
        // When a withdraw_list exists, the bottom button's label changes to the payment-record
        // wording.
        if (extra.withdraw_list != null) {
            binding.textBottomBtn.text = "查看打款记录"
        }

        // Clearing showExtraRewardVideo stops the dismiss listener from playing a second ad. With
        // the switch off, isDelay becomes false, so dismiss sends 0; the success dialog still
        // stays hidden because it needs the same switch.
        binding.llayoutBtn.setOnClickListener {
            showExtraRewardVideo = false
            sensorClick("new_user_first_withdraw_open_button",binding.textBtn.text.toString())
            if (open) {
                videoAd()
            } else {
                isDelay = false
                TaskCenterHelper.isNewUserReward = false
                dismiss()
            }
        }


    }

    /**
     * The views are filled after super.show, which creates the dialog and its binding on the first
     * show.
     */
    override fun show() {
        super.show()
        binding.textMoeny.typeface = FontsUtils.getJDTypeface()
        binding.textMoeny.text = loginConfig.taskCenterLoginConfig?.exchangeScore

        binding.ivHead.visibility = View.VISIBLE

        // The amount sits in a red HTML span. For example, an exchangeScore of "0.3" renders
        // "0.3元" highlighted.
        val content = "每日快讯极速版已发起<font color='#FF4D3F'>${binding.textMoeny.text}元</font>打款"
        binding.notificationText.text = StringUtils.fromHtmlSafe(content)

        taskHeadAnim = AnimUtils.showGuideHeadAnim(binding.ivHead, 10, false)

        //顶部提醒动画
        binding.notification.post {
          // Runs after layout so measuredHeight is known. Adding the status bar and the 4dp margin
          // moves the banner fully above the screen.
          val dis = binding.notification.measuredHeight + YouthResUtils.statusHeight + 4.dp2px
            binding.notification.translationY = -dis.toFloat()
            // Twelve evenly spaced keyframes split 6000ms into eleven steps of about 545ms each.
            // The banner slides in during the first step, holds for nine steps and slides out in
            // the last, all after a 1000ms delay.
            val  notifyMoveAnim =  ObjectAnimator.ofFloat(
                binding.notification,
                View.TRANSLATION_Y,
                -dis.toFloat(),
                0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                -dis.toFloat()
            )
            notifyMoveAnim.repeatCount = 0
            notifyMoveAnim.duration = 6000
            notifyMoveAnim.startDelay = 1000
            notifyMoveAnim.interpolator = LinearInterpolator()
            notifyMoveAnim.start()
            // Registered in the inherited animators list alongside the entrance set.
            animators.add(notifyMoveAnim)
        }


        taskHeadAnim = AnimUtils.showGuideHeadAnim(binding.ivHead, 10, false)


        //弹窗出现的动画  弹窗打开固定尺寸动画
        //弹窗打开动画
        val set = AnimatorSet()

        val set1 = AnimatorSet()

        // The root scales from 0 to 1 on both axes and fades in over the same 360ms.
        set1.play(ObjectAnimator.ofFloat(binding.root, View.SCALE_X, 0f, 1f)).with(
            ObjectAnimator.ofFloat(
                binding.root,
                View.SCALE_Y,
                0f,
                1f
            )
        )
            .with(ObjectAnimator.ofFloat(binding.root, View.ALPHA, 0f, 1f))
        set1.duration = 360
        set1.interpolator = LinearInterpolator()

        //弹窗打开动画
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        // The height grows linearly to 410dp. At a fraction of 0.5 and 3x density, that is 615px.
        valueAnimator.addUpdateListener {
            val fromHeight = valueAnimator.animatedFraction * 410.dp2px
            binding.dialogContent.layoutParams.height = fromHeight.toInt()
            binding.dialogContent.requestLayout()
        }

        valueAnimator.duration = 560
        // Because the set plays its parts in sequence, the content starts expanding 1000ms after
        // the pop-in ends.
        valueAnimator.startDelay = 1000

        set.playSequentially(set1, valueAnimator)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {

            }

            // dialogContent becomes visible only once the whole sequence has finished.
            override fun onAnimationEnd(animation: Animator) {
                binding.dialogContent.visibility = View.VISIBLE
            }
        })
        animators.add(set)
        set.start()
    }

    private var showExtraRewardVideo = true

    /**
     * Removes any pending dismissRun before the ad starts. The scene id falls back to empty and
     * the position id falls back to "447" when it is missing or empty. A failed ad is only logged
     * and the dialog stays open, and requestReward runs only when the reward flag is true.
     */
    private fun videoAd() {
        YouthThreadUtils.removeOnUiThreadCallbacks(dismissRun)
        val mediaSceneId = loginConfig.youthMediaConfig?.media_scene_id ?: ""
        val mixedPositionId = loginConfig.youthMediaConfig?.media_mixed_position_id.let {
            if (it.isNullOrEmpty()) "447" else it
        }
        requestMobMixedMedia(mediaSceneId, mixedPositionId, true, false,
            { code, message ->
                YouthLogger.e(classTarget,"乐活混合类型广告请求失败: PositionId=${mixedPositionId}, Code=${code}, Message=${message}")
            },
            { onAdReward, _, _ ->
                if (onAdReward) {
                    isDelay = false
                    requestReward()
                }
            })
    }

    /**
     * Hides the head guide and stops its animation.
     */
    private val dismissRun = Runnable {
        binding.ivHead.visibility = View.GONE
        taskHeadAnim?.cancel()
    }

    /**
     * Sets requestSuccess before the request so any later dismiss goes straight to the base
     * dismiss. On success it refreshes sign info and posts HomeExitEvent, then closes after 1000ms
     * and clears wasFirstExtract. On error it shows a toast and closes at once.
     */
    fun requestReward() {
        taskHeadAnim?.cancel()
        //视频成功后就牌除了延时标志
        taskHeadAnim?.cancel()
        requestSuccess = true
        val observable = ApiService.getInstance().withDrawNew(
            extra.score, extra.type, extra.username, extra.draw_type,
            if (isDelay) 1 else 0
        )

        observable.subscribe(object : BlockingBaseObserver<BaseResponseModel<WithDrawRedPacketResult>>() {
            override fun onNext(model: BaseResponseModel<WithDrawRedPacketResult>) {
                TaskCenterHelper.isNewUserReward = false
                TaskCenterHelper.requestSignInfo()
                // Hiding the window makes the dialog vanish immediately, while the real dismissal
                // waits a second.
                window?.decorView?.visibility = View.GONE
                RxStickyBus.getInstance().post(HomeExitEvent())
                if (!isDelay) { //点击观看就弹窗 看视频的关闭就不弹窗
                    if (loginConfig.taskCenterLoginConfig?.switchDrawSuccess == 1) {
                        TaskCenterWithDrawRewardDialog(activity).show()
                    }
                }
                //延迟关闭
                YouthThreadUtils.runOnUiThreadDelayed({
                    dismissMainDialog()
                    TaskCenterHelper.wasFirstExtract = false
                }, 1000)
            }

            override fun onError(exception: Throwable) {
                ToastUtils.showToast(exception.message)
                dismissMainDialog()
            }
        })
    }

    /**
     * The first call with requestSuccess false sends the withdrawal instead of closing. The dialog
     * then closes from the callbacks through dismissMainDialog. This path also records aipu_test
     * and leaves isNewUserReward to the click handlers.
     */
    override fun dismiss() {
        if(requestSuccess){
            super.dismiss()
            return
        }
        //如果请求没成功就取消弹窗走接口
        requestSuccess = true
        val observable = ApiService.getInstance().withDrawNew(
            extra.score, extra.type, extra.username, extra.draw_type,
            if (isDelay) 1 else 0
        )
        taskHeadAnim?.cancel()
        observable.subscribe(object : BlockingBaseObserver<BaseResponseModel<WithDrawRedPacketResult>>() {
            override fun onNext(model: BaseResponseModel<WithDrawRedPacketResult>) {
                NewcomerGuideHelper.setAIPUTest(model.items.aipu_test)
                TaskCenterHelper.requestSignInfo()
                window?.decorView?.visibility = View.GONE
                RxStickyBus.getInstance().post(HomeExitEvent())
                if (!isDelay) { //点击观看就弹窗 看视频的关闭就不弹窗
                    if (loginConfig.taskCenterLoginConfig?.switchDrawSuccess == 1) {
                        TaskCenterWithDrawRewardDialog(activity).show()
                    }
                }
                //延迟关闭
                YouthThreadUtils.runOnUiThreadDelayed({
                    dismissMainDialog()
                    TaskCenterHelper.wasFirstExtract = false
                }, 1000)
            }

            override fun onError(exception: Throwable) {
                ToastUtils.showToast(exception.message)
                dismissMainDialog()
            }
        })

    }

    /**
     * Calls the base dismiss directly, skipping the request in dismiss. This still triggers the
     * dismiss listener.
     */
    fun dismissMainDialog(){
        super.dismiss()
    }

    /**
     * state is 2 when withdraw_list is non-empty and 1 otherwise, and it is sent with every show
     * and click event.
     */
    private fun sensorPopShow() {
        SensorsUtils.trackShowEventByPop(
           "new_user_first_withdraw_pop",
            "首提弹窗",state.toString()
        )
    }

    private fun sensorClick(elementId : String ,elementContent :String) {
        SensorsUtils.trackElementClickEventByPop(
            "new_user_first_withdraw_pop",
            elementId,
            elementContent,
            state.toString()
        )
    }

    /**
     * Reports the show event each time the dialog attaches to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }

    override fun isSingleIns(): Boolean {
        return true
    }
}
