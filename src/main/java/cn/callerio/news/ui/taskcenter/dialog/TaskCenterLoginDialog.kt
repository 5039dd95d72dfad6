/*
 * A login prompt for users who are not logged in. onCreate binds the layout and sets up the bus
 * subscription, the dismiss listener, the buttons and the ad preload. show() fills in the amount
 * and posts HomeLoginDialogEvent(true). The close button either hands off to an interstitial ad or
 * plays a shrink animation, and both paths post HomeLoginDialogEvent(false). A successful login
 * switches HomeActivity to the task tab and dismisses the dialog.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogTaskCenterLoginBinding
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
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.blankj.utilcode.util.ActivityUtils
import com.component.common.core.control.preference.preference.PrefernceUtils

//新人引导 推广登陆弹窗
class TaskCenterLoginDialog(context: Context, val loginConfig: NewcomerGuide) :
    BaseMobMediaDialog(context) {
    /**
     * Inflated lazily on first access, so initDialog in onCreate gets the same root that later
     * binding calls use.
     */
    private val binding by lazy {
        DialogTaskCenterLoginBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // A LoginEvent on the bus closes the dialog even if the login happened outside it.
        RxStickyBus.getInstance().toObservable(LoginEvent::class.java) {
            dismiss()
        }
        // Increments the int stored under key 178 each time the dialog is created; it starts from
        // 0, so the first creation stores 1.
        PrefernceUtils.setInt(178, PrefernceUtils.getInt(178, 0) + 1)

        binding.tvMoney.setTypeface(FontsUtils.getJDTypeface(context))

        setOnDismissListener {
            if (!UserUtil.isLogin()) {
                //弹窗消失后，显示卡片
                RxStickyBus.getInstance().post(SmallRedpackageEvent(true))
                //推广渠道下弹窗 第一次关闭之后，让用户跳转到我的tab
                if (!YouthSpUtils.TASK_CENTER_LOGIN_SHOW.value && !TextUtils.isEmpty(
                        loginConfig.promoteChannel
                    )
                ) {
                    (activity as HomeActivity?)?.let { it.switchTab(HomeActivity.TabId.MINE) }
                }
            }

            YouthSpUtils.TASK_CENTER_LOGIN_SHOW.value = true
        }

        ImageLoaderHelper.get().load(
            binding.imgHeader,
            "https://assets.example/app-res/1669886114121.png",
            false
        )
        binding.tvChannel.text =
            StringUtils.fromHtml("<font color='#FF6E0A'>登录后</font>即为您发起打款")

        // The main button tracks a click, then logs in; tvAccount below logs in without tracking.
        binding.btnBind.setOnClickListener {
            sensorLoginClick()
            doLogin()
        }
        // Only a value of exactly 1 shows the close icon and allows cancelling; a null config
        // hides it and blocks back-press cancel.
        val closeBtn = loginConfig.taskCenterLoginConfig?.loginIsShowCloseBtn== 1
        setCancelable(closeBtn)
        binding.ivClose.visibility = if(closeBtn) View.VISIBLE else View.GONE
        //close
        binding.ivClose.setOnClickListener {
            sensorCloseClick()
            // In the ad path, handleDialogCloseAction takes over dismissal; a null scene id is
            // passed as an empty string.
            val isShowAd = loginConfig.taskCenterLoginConfig?.loginCloseShowAd==1
            if (isShowAd){
                handleDialogCloseAction(loginConfig.youthMediaConfig?.media_scene_id.orEmpty(), loginConfig.youthMediaConfig?.media_interstitial_position_id)
            }else{
                val view: View = binding.root
                // Shrinks the view from full size to zero around its centre over 300 ms. fillAfter
                // keeps it collapsed until onAnimationEnd dismisses the dialog.
                val scaleAnimation = ScaleAnimation(
                    1F, 0F, 1F, 0F,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                scaleAnimation.run {
                    duration = 300
                    fillAfter = true
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            dismiss()
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                }

                view.startAnimation(scaleAnimation)
            }
            // Posted right away in both branches, before the animation or ad finishes.
            RxStickyBus.getInstance().post(HomeLoginDialogEvent(false))
        }

        binding.tvAccount.setOnClickListener {
            doLogin()
        }

        //引导动画
        var animator = AnimUtils.showGuideHeadAnim(binding.guideHandImage, 12, false)
        // Kept in the inherited animators list instead of a local variable only.
        animators.add(animator)

        val showAd = loginConfig.taskCenterLoginConfig?.loginCloseShowAd == 1
        // Preloads only when the close-ad flag is 1 and the position id is non-empty, matching the
        // id used on close.
        if (showAd && !loginConfig.youthMediaConfig?.media_interstitial_position_id.isNullOrEmpty()) {
            preloadMobMixedMedia(loginConfig.youthMediaConfig?.media_interstitial_position_id)
        }
    }

    override fun show() {
        super.show()
        // Set on every show, after super.show() has run onCreate, so the binding is ready.
        binding.tvMoney.setText(loginConfig.taskCenterLoginConfig?.redPacket.toString())
        RxStickyBus.getInstance()
            .post(HomeLoginDialogEvent(true))
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun isSingleIns() = true
    /**
     * The dialog counts as valid only while no user is logged in.
     */
    override fun isValid(): Boolean {
        return !MyApp.isLogin()
    }

    /**
     * The agreement dialog runs first, and its callback starts the login. On success, the first
     * activity whose class is exactly HomeActivity switches to the task tab. dismiss() then fires
     * the listener above, which now sees a logged-in user and only sets the flag.
     */
    private fun doLogin() = WxLoginAgreementDialog.showDialog(activity) {
        ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
            override fun onSuccess() {
                // 登录成功后切换到首页的任务tab
                val activityList = ActivityUtils.getActivityList()
                val homeActivity =
                    activityList.firstOrNull { it.javaClass == HomeActivity::class.java }
                (homeActivity as? HomeActivity)?.let{it.switchTab(HomeActivity.TabId.TASK)}
                dismiss()
            }
        }, "", "", false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The pop-up show event is tracked when the window attaches, not in show().
        sensorPopShow()
    }

    //新人登录弹窗触发
    private fun sensorPopShow() {
        SensorsUtils.trackShowEventByPop("new_user_login_pop", "新人登录弹窗", "0")
    }

    //点击关闭按钮
    private fun sensorCloseClick() {
        SensorsUtils.trackElementClickEventByPop("new_user_login_pop", "new_user_red_close_button", "弹窗关闭")
    }

    //点击绑定收款账号按钮
    private fun sensorLoginClick() {
        SensorsUtils.trackElementClickEventByPop("new_user_login_pop", "new_user_red_open_button", "绑定收款账号")
    }
}
