/*
 * Shows a bottom-sheet login prompt that lets the user log in through `wxLogin`, switch to phone
 * login, or open the user and privacy agreements, and it logs analytics events for each action.
 * The companion `showDialog` builds the dialog and passes the two callbacks to the instance
 * `showDialog`, which stores them before `show()`. Tapping login with the agreement box ticked
 * runs `login()`. With the box unticked, it sets `isNextLogin`, dismisses the dialog and runs
 * `runnable`. The dismiss listener runs `cancelRunnable` unless `isNextLogin` is set. Between
 * `onStart` and `onStop`, a `LoginEvent` from `RxStickyBus` closes the dialog.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.URLConfig
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.ui.usercenter.activity.LoginByPhoneActivity
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtils

import com.component.common.base.BaseActivity

class HomeLoginDialogDrawer @JvmOverloads constructor(
    context: Context,
    forceLogin: Boolean = false,
    sceneId: String? = "",
    loginParamsPosition: String? = ""
) : BaseDialog(context) {
    /**
     * Holds the `LoginEvent` subscription from `onStart`. It is disposed in `onStop` and before
     * each new subscription, so only one subscription is ever active.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null

    /**
     * Runs when login is tapped while the agreement box is unticked. It can be null, in which case
     * that tap only closes the dialog.
     */
    private var runnable: Runnable? = null
    /**
     * Runs on any dismissal (close icon, phone login, successful login, `LoginEvent`) unless
     * `isNextLogin` was set first.
     */
    private var cancelRunnable: Runnable? = null
    /**
     * Only the unticked-login branch sets this flag, and nothing resets it. After that, later
     * dismissals of this instance also skip `cancelRunnable`.
     */
    private var isNextLogin = false
    private var downAnim: ObjectAnimator? = null
    private val mSceneId: String? = sceneId
    private val mLoginPosition: String? = loginParamsPosition

    init {
        initBottomDialog(R.layout.dialog_home_login_drawer)
        // Every path that closes the dialog goes through `dismiss()`, so this listener is the
        // single place where `cancelRunnable` is chosen or skipped.
        setOnDismissListener {
            downAnim?.cancel()
            if (!isNextLogin) {
                cancelRunnable?.run()
            }
        }
        val hand = findViewById<View>(R.id.home_dialog_hand)
        val otherLay: View = findViewById(R.id.home_dialog_other_lay)
        val wxText: TextView = findViewById(R.id.home_dialog_wx_text)
        val agreementSelector: ImageView = findViewById(R.id.iv_dialog_agreement_selector)
        val closeIcon: ImageView = findViewById(R.id.iv_dialog_close)
        val loginLayout: View = findViewById(R.id.ll_dialog_login)
        val wxTextLay: View = findViewById(R.id.home_dialog_wx_text_lay)
        val agreeText: TextView = findViewById(R.id.tv_dialog_agree)
        val privateAgreement: TextView = findViewById(R.id.tv_dialog_private_agreement)
        val userAgreement: TextView = findViewById(R.id.tv_dialog_user_agreement)

        wxText.text = StringUtils.fromHtmlSafe(AppConfigHelper.getConfig().login_guide_profit)

        closeIcon.setOnClickListener {
            dismiss()
            SensorsUtils.track(
                SensorPopWindowElementClickParam(
                    0,
                    "new_user_login_drawer_pop",
                    "new_user_login_drawer_close_button",
                    "弹窗关闭",
                    "首页"
                )
            )
        }

        loginLayout.setOnClickListener {
            if (NClick.isNotFastClick()) {
                SensorsUtils.track(
                    SensorPopWindowElementClickParam(
                        0,
                        "new_user_login_drawer_pop",
                        "new_user_login_drawer_open_button",
                        "立即登录领取",
                        "首页"
                    )
                )
                // The ticked state of the agreement box is simply the `isSelected` flag of this
                // `ImageView`.
                if (agreementSelector.isSelected) {
                    login()
                } else {
                    // This must be set before `dismiss()`, because the dismiss listener reads it.
                    // Otherwise both `cancelRunnable` and `runnable` would run.
                    isNextLogin = true
                    dismiss()
                    runnable?.run()
                }
            }
        }

        // For promoted users the box starts ticked, so their first login tap goes straight to
        // `login()`.
        if (AppConfigHelper.getConfig().isPromoteUser) {
            agreementSelector.isSelected = true
        }

        // Toggles the box and then reports the new state. `reportAgreeClick` sends "1" when ticked
        // and "2" when unticked.
        agreementSelector.setOnClickListener {
            val isSelected = !it.isSelected
            it.isSelected = isSelected
            reportAgreeClick(agreementSelector)
        }

        // Tapping the agreement text toggles the same box as tapping the icon.
        agreeText.setOnClickListener {
            val isSelected = !agreementSelector.isSelected
            agreementSelector.isSelected = isSelected
            reportAgreeClick(agreementSelector)
        }

        userAgreement.setOnClickListener {
            if (NClick.isNotFastClick()) {
                // Until `LauncherHelper` reports that the user agreement is passed, the agreement
                // pages open in the system browser instead of through `NavHelper.toWeb`.
                if (LauncherHelper.isPassUserAgreement()) {
                    NavHelper.toWeb(activity, URLConfig.USER_PROTOCOL)
                } else {
                    YouthPackageUtils.openSystemBrowse(activity, URLConfig.USER_PROTOCOL)
                }
            }
        }
        privateAgreement.setOnClickListener {
            if (NClick.isNotFastClick()) {
                if (LauncherHelper.isPassUserAgreement()) {
                    NavHelper.toWeb(activity, URLConfig.YIN_SE)
                } else {
                    YouthPackageUtils.openSystemBrowse(activity, URLConfig.YIN_SE)
                }
            }
        }
        // Opens phone login and then dismisses. This is not the `isNextLogin` path, so
        // `cancelRunnable` still runs.
        otherLay.setOnClickListener {
            if (NClick.isNotFastClick()) {
                val intent = Intent(activity, LoginByPhoneActivity::class.java)
                activity.startActivity(intent)
                dismiss()
            }
        }
        // Posting delays this until the view has been laid out. `login()` starts without checking
        // the box. `performClick` then flips the box and reports it. For example, for a promoted
        // user the box goes from ticked to unticked and "2" is reported.
        if (forceLogin) {
            loginLayout.post {
                login()
                agreementSelector.performClick()
            }
        }
        // In the clean version the profit text row is hidden.
        wxTextLay.visibility = if (AppConfigHelper.isCleanVersion()) View.GONE else View.VISIBLE
        hand.visibility = View.VISIBLE

        // The hand guide animation is added to `animators`.
        AnimUtils.showGuideHeadAnim(hand, 15, true).apply {
            animators.add(this)
        }
    }

    private fun reportAgreeClick(agreementSelector: ImageView) {
        val title = if (agreementSelector.isSelected) {
            "1"
        } else {
            "2"
        }
        SensorsUtils.track(
            SensorPopWindowElementClickParam(
                0,
                "new_user_login_drawer_pop",
                "new_user_login_drawer_privacy_button",
                "隐私勾选",
                title
            )
        )
    }


    /**
     * The callbacks are stored before `show()`, so they are in place before any click or dismissal
     * can read them.
     */
    fun showDialog(runnable: Runnable?, cancelRunnable: Runnable?) {
        this.runnable = runnable
        this.cancelRunnable = cancelRunnable
        show()
    }

    /**
     * Logs one popup exposure event each time the dialog window is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils.track(
            SensorPopWindowParam(
                0,
                "new_user_login_drawer_pop",
                "登录抽屉弹窗",
                "0",
                "首页"
            )
        )
    }

    /**
     * Nothing happens unless the host activity is a `BaseActivity`. The loading view is hidden
     * after 5000 ms whatever the outcome. Both callbacks notify `LoginDialogHelper.listener` and
     * then clear it, so it fires at most once. Only success closes the dialog; after a failure it
     * stays open for another try.
     */
    private fun login() {
        activity.let {
            if (it is BaseActivity) {
                it.showLoading("正在登录中...", true)
                RunUtils.runByMainThreadDelayed(
                    {
                        it.hideLoading()
                    }, 5000
                )
                ZqModel.getLoginModel().wxLogin(
                    object : AbLoginCallBack() {
                        override fun onSuccess() {
                            it.hideLoading()
                            LoginDialogHelper.listener?.onSuccess()
                            LoginDialogHelper.listener = null
                            this@HomeLoginDialogDrawer.dismiss()

                        }

                        override fun onFail(t: Throwable) {
                            it.hideLoading()
                            LoginDialogHelper.listener?.onFail(t)
                            LoginDialogHelper.listener = null
                        }

                    },
                    mSceneId,
                    mLoginPosition,
                    false
                )
            }
        }
    }


    /**
     * The previous subscription is disposed first, so a repeated `onStart` cannot leave two
     * subscriptions that would both dismiss.
     */
    override fun onStart() {
        super.onStart()
        disposable?.dispose()
        disposable = RxStickyBus.getInstance().toObservable(LoginEvent::class.java) {
            dismiss()
        }
    }


    override fun onStop() {
        disposable?.dispose()
        super.onStop()
    }

    override fun isOverlay(): Boolean {
        return true
    }

    companion object {

        /**
         * The default arguments give Java callers shorter overloads. With only an activity, the
         * dialog has no callbacks and does not force login.
         */
        @JvmOverloads
        fun showDialog(
            activity: Activity,
            forceLogin: Boolean = false,
            runnable: Runnable? = null,
            cancelRunnable: Runnable? = null,
            sceneId: String? = "",
            loginParamsPosition: String? = ""
        ) {
            HomeLoginDialogDrawer(activity, forceLogin, sceneId, loginParamsPosition).showDialog(
                runnable, cancelRunnable
            )
        }
    }
}
