/*
 * Shows a login prompt to users who are not logged in. It offers a WeChat login button and,
 * depending on config, a close button. onCreate wires everything. A LoginEvent or a successful
 * login clears showExtraRewardVideo and dismisses the dialog. The close button either hands off to
 * an interstitial ad close action or shrinks the dialog away. The shared dismiss listener may
 * switch tabs, marks the prompt as shown, and requests a reward video unless the flag was cleared.
 * HomeLoginDialogEvent is posted true after show() and false on a close click.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.databinding.DialogTaskNewCenterLoginBinding
import cn.callerio.news.extensions.getScreenHeight
import cn.callerio.news.extensions.getScreenWidth
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.HomeLoginDialogEvent
import cn.callerio.news.model.event.SmallRedpackageEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.dialog.WxLoginAgreementDialog
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.blankj.utilcode.util.ActivityUtils
import com.component.common.core.control.preference.preference.PrefernceUtils

class TaskCenterNewLoginDialog(
        context: Context,
        val loginConfig: NewcomerGuide
) : BaseMobMediaDialog(context) {

    private val binding by lazy { DialogTaskNewCenterLoginBinding.inflate(layoutInflater) }

    /**
     * Cleared on any login path before dismissal, so the dismiss listener skips the reward video
     * request.
     */
    var showExtraRewardVideo = true //控制奖励翻倍广告位的显示

    override fun isSingleIns(): Boolean = true

    /**
     * The dialog is only considered valid while the app reports no logged-in user.
     */
    override fun isValid(): Boolean {
        return !MyApp.isLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        // The flag is cleared before dismiss(), because the dismiss listener reads it
        // synchronously.
        RxStickyBus.getInstance().toObservable(LoginEvent::class.java) {
            showExtraRewardVideo = false
            dismiss()
        }

        // Adds one to the stored integer each time the dialog is created; an unset value counts
        // from 0.
        PrefernceUtils.setInt(178, PrefernceUtils.getInt(178, 0) + 1)

        //隐藏 小红包
        setOnDismissListener {
            if (!UserUtil.isLogin()) {
                RxStickyBus.getInstance().post(SmallRedpackageEvent(true))
                //未登录关闭
                if (!YouthSpUtils.TASK_CENTER_LOGIN_SHOW.value) {
                    if (!TextUtils.isEmpty(loginConfig.promoteChannel)) {
                        (activity as HomeActivity?)?.switchTab(HomeActivity.TabId.MINE)
                    }
                }
            }

            YouthSpUtils.TASK_CENTER_LOGIN_SHOW.value = true
            // Called after the flag update, once per dismissal.
            loadNewcomerExtraRewardVideo()
        }

        // 弹出层资源
        binding.ivActivityLottie.loadImageUrl("http://res.media.example/app_icon/animation/new_user_red.json")
        // When the Lottie animation ends, the guide hand appears and any earlier animators are
        // replaced by its single guide animation.
        binding.ivActivityLottie.addAnimatorListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.guideHandImage.visibility = View.VISIBLE
                animators.clear()
                animators.add(AnimUtils.showGuideHeadAnim(binding.guideHandImage, 12, false))
            }
        })

        // Taller screens get a larger bottom margin. For example, 1080x2340 gives a ratio of 0.46,
        // so the margin is 0.2*2340 = 468. 1080x1920 gives 0.5625, so the margin is
        // (0.14*1920).toInt() = 268.
        val zkb = getScreenWidth() * 1.0f / getScreenHeight()
        val marginBottom = if (zkb > 0.5) (getScreenHeight() * 0.14).toInt() else (getScreenHeight() * 0.2).toInt()
        val params = binding.guideHandImage.layoutParams as RelativeLayout.LayoutParams
        params.bottomMargin = marginBottom

        binding.btnBind.setOnClickListener {
            sensorLoginClick()
            doLogin()
        }

        // 控制弹出层是否可以手动关闭
        setCancelable(loginConfig.taskCenterLoginConfig?.loginIsShowCloseBtn == 1)

        // 控制弹出层是否显示 关闭按钮
        binding.ivClose.visibility = if (loginConfig.taskCenterLoginConfig?.loginIsShowCloseBtn == 1) View.VISIBLE else View.GONE
        binding.ivClose.setOnClickListener {

            sensorCloseClick()
            // When the ad option is on, the dismissal is left to handleDialogCloseAction, with an
            // empty scene id if none is configured. Otherwise the root scales to zero around its
            // centre over 300 ms. fillAfter keeps it collapsed until onAnimationEnd dismisses it.
            val loginCloseShowAd = loginConfig.taskCenterLoginConfig?.loginCloseShowAd == 1
            if (loginCloseShowAd) {
                handleDialogCloseAction(loginConfig.youthMediaConfig?.media_scene_id
                        ?: "", loginConfig.youthMediaConfig?.media_interstitial_position_id)
            } else {
                val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f)
                scaleAnimation.duration = 300L
                scaleAnimation.fillAfter = true
                scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {

                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        dismiss()
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                })
                binding.root.startAnimation(scaleAnimation)
            }
            // Posted right after the click in both branches, before the dialog has actually
            // closed.
            RxStickyBus.getInstance().post(HomeLoginDialogEvent(false))
        }

        // 控制关闭弹出层后，是否加载中插广告
        val closeIsShowAd = loginConfig.taskCenterLoginConfig?.loginCloseShowAd == 1
        // Preloads only when close-ads are enabled and a position id exists, so the ad is ready
        // before the close click.
        if (closeIsShowAd && !loginConfig.youthMediaConfig?.media_interstitial_position_id.isNullOrEmpty()) {
            // 中插广告预加载
            preloadMobMixedMedia(loginConfig.youthMediaConfig?.media_interstitial_position_id)
        }

    }

    override fun show() {
        super.show()
        // Posted after the dialog is on screen.
        RxStickyBus.getInstance().post(HomeLoginDialogEvent(true))
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * The agreement dialog comes first, and WeChat login starts only from its callback. On
     * success, the first open HomeActivity, if any, switches to the TASK tab before the dialog
     * dismisses.
     */
    private fun doLogin() {
        WxLoginAgreementDialog.showDialog(
                activity
        ) {
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {

                override fun onSuccess() {

                    showExtraRewardVideo = false

                    // 登录成功 进入任务页
                    val activity = ActivityUtils.getActivityList().find {
                        it.javaClass == HomeActivity::class.java
                    }
                    (activity as? HomeActivity)?.apply {
                        switchTab(HomeActivity.TabId.TASK)
                    }

                    dismiss()
                }
            }, "", "", false)


        }
    }

    /**
     * A reward video is requested only while the flag is still set and a pid is configured.
     */
    private fun loadNewcomerExtraRewardVideo() {
        //加载新人翻倍视频广告
        val videoId = ModuleMediaConfigHelper.loadNewcomerExtraRewardVideoPid()
        if (showExtraRewardVideo && videoId != null) {
            requestMobMixedMedia("", videoId, true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Tracks the show event each time the dialog is attached to a window.
        sensorPopShow()
    }

    private fun sensorPopShow() {
        SensorsUtils.trackShowEventByPop(
                "new_user_red_pop",
                "新用户红包弹窗", "1"
        )
    }

    /**
     * Uses the same pop id as the show and login events, with its own element id.
     */
    private fun sensorCloseClick() {
        SensorsUtils.trackElementClickEventByPop(
                "new_user_red_pop",
                "new_user_red_close_button",
                "弹窗关闭"
        )
    }

    private fun sensorLoginClick() {
        SensorsUtils.trackElementClickEventByPop(
                "new_user_red_pop",
                "new_user_red_login_button",
                "登录"
        )
    }
}
