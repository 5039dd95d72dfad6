/*
 * Keeps the app's task-center state in one singleton and drives the dialogs, guides and reward
 * requests built on that state. Sign-in data comes from requestSignInfo, or from a cached or
 * built-in JSON copy, and lands in httpSignInfo and signInfoLiveData. Task data comes from
 * httpGetTaskList or httpGetNewTaskList and goes through parseTaskListInfo, which flattens the
 * response into typed section items and rebuilds the shared newcomerTaskList. The show* methods
 * combine that state with persisted YouthSpUtils flags to decide whether a popup may appear, and
 * they hold one another back through isUserReturnReward, isNewUserReward and the login-reward
 * flags. Reward flows load a mixed media ad through one shared MobMixedMediaLoaderHelper, claim
 * the reward with ApiService.toGetReward2 and show CommonDoubleRewardDialog with the result.
 */
package cn.callerio.news.ui.taskcenter.helper

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.config.SPKey
import cn.callerio.news.extensions.convertToMutableList
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.inflateView
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.extensions.isNullOrZero
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.mob.ui.dialog.RewardLoadingDialog
import cn.callerio.news.model.DialogTextBean
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.Sign
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.model.event.TaskCenterBrowseEarnEvent
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.mob.model.reward.BrowseRewardActivity
import cn.callerio.news.model.taskcenter.FirstExtractParams
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskCenterSignDialogData
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.model.taskcenter.TaskCenterTaskInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.appwidget.NewsAppWidget
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.dialog.HomeNewUserPayWaitDialog
import cn.callerio.news.ui.homearticle.fragment.HomeFragment
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardModel
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.ui.taskcenter.dialog.OnCommonDoubleRewardListener
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterHighECPMWithdrawTaskDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterHotShareDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterLoginDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterNewLoginDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterShareRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterSignNeedShareDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterTaskProgressDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterUserReturnDialog
import cn.callerio.news.ui.taskcenter.view.TaskCenterSignGuide
import cn.callerio.news.utils.AppUtil
import cn.callerio.news.utils.DateCacheUtils
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.dialog.BrowseRedPacketDialog
import cn.callerio.news.view.guide.GuideBuilder
import cn.callerio.news.view.guide.GuideFeature
import cn.callerio.news.view.guide.model.GuidePage
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.component.common.core.control.preference.preference.PrefernceUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.BlockingBaseObserver
import java.util.concurrent.atomic.AtomicReference

/**
 * @Description 任务中心配置文件
 */
object TaskCenterHelper {

    private const val TAG = "TaskCenterHelper"

    /**
     * Newcomer tasks from the last parsed task response. parseNewcomerTask refills this list,
     * swapNewcomerTask pages through it three at a time, and removeNewcomerTask and
     * newcomerTaskComplete shrink it. getCacheTaskList also goes through parseTaskListInfo, so
     * reading the cache can replace this list as well.
     */
    private val newcomerTaskList = arrayListOf<TaskCenterItemInfo>()
    /**
     * Task list built from the last successful httpGetTaskList. getTaskList falls back to the
     * cached copy while this is null.
     */
    private var httpTaskList: List<TaskCenterItemInfo>? = null
    /**
     * Task list from the last successful httpGetNewTaskList, kept apart from httpTaskList.
     */
    private var httpTaskListNew: List<TaskCenterItemInfo>? = null
    /**
     * Memo for getCacheTaskList. httpGetTaskList sets it back to null when fresh data arrives, so
     * the next cache read parses the stored JSON again.
     */
    private var cacheTaskList: List<TaskCenterItemInfo>? = null
    /**
     * Sign-in data from the last successful requestSignInfo, with red_packet_task made non-null.
     * Most popup checks skip while this is null, and clearTaskInfo resets it.
     */
    internal var httpSignInfo: TaskCenterSignInfo? = null
    /**
     * Read by the login reward block: while this is non-null, no login reward request is made.
     * clearTaskInfo sets it back to null.
     */
    var loginRewardData: DialogTextBean? = null
    /**
     * Stored by requestSignRedPack just before BrowseRewardActivity opens for a browse-type
     * sign-in.
     */
    var browseRewardCompletedCallback: ((Boolean) -> Unit)? = null
    /**
     * The single media loader in use. Every new reward flow cancels the previous loader's pending
     * request before replacing it.
     */
    var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null
    /**
     * Newcomer guide config. The login, login-reward and first-extract flows fetch it on first
     * need and reuse it afterwards. The dialogs built from it dereference it with !!, so they run
     * only after it is set.
     */
    internal var loginRewardConfig: NewcomerGuide? = null
    /**
     * True from the moment showSignGuide calls showRunnable until the guide is dismissed.
     */
    var isSignGuideShowing = false

    /**
     * The task the user is working on now. dispatchRedPackTask sets it for read tasks,
     * showAcquireRedPackTaskDialog clears it, and showTaskProgressDialog shows a popup only while
     * it is set.
     */
    @JvmStatic
    var curPerformTask: TaskCenterItemInfo? = null
    /**
     * The raw response last passed to parseTaskListInfo, returned by getNewTaskData. Cache parses
     * overwrite it as well as network ones.
     */
    private var taskCenterTaskInfo: TaskCenterTaskInfo? = null

    /**
     * Set while the returning-user dialog flow runs. It blocks the sign guide,
     * showReturnUserDialog and checkShowUserReturn until the dialog's next callback clears it.
     */
    @JvmField
    var isUserReturnReward = false

    /**
     * Set when the login reward request is made, and from then on showSignGuide skips. No method
     * in this object clears it.
     */
    @JvmField
    var isNewUserReward = false

    /**
     * Receives httpTaskListNew after each successful httpGetNewTaskList.
     */
    @JvmStatic
    val taskListLiveDataNew = MutableLiveData<List<TaskCenterItemInfo>>();

    /**
     * Receives httpSignInfo after each successful requestSignInfo. showSignGuide reads its current
     * value to check for a red-packet sign type.
     */
    @JvmStatic
    val signInfoLiveData = MutableLiveData<TaskCenterSignInfo>();

    /**
     * Read by requestBoxData for its media config.
     */
    @JvmStatic
    val boxData = MutableLiveData<ShortVideoBox>()

    /**
     * Receives httpTaskList after each successful httpGetTaskList.
     */
    @JvmStatic
    val taskListLiveData = MutableLiveData<List<TaskCenterItemInfo>>()

    /**
     * Receives a success marker and the response score from requestAcquireSignReward.
     */
    @JvmStatic
    val signSuccess = MutableLiveData<TaskCenterSignDialogData>()

    /**
     * Stored inverted: reading returns the negation of FIRST_LOGIN_DIALOG, so setting false writes
     * true. The newcomer config requests set it to false when they subscribe.
     */
    @JvmStatic
    var firstStart: Boolean
        get() = !YouthSpUtils.FIRST_LOGIN_DIALOG.value
        set(firstStart) {
            YouthSpUtils.FIRST_LOGIN_DIALOG.value = !firstStart
        }

    /**
     * Persisted flag read by showHotShareDialog; clearTaskInfo resets it to false.
     */
    var showedTaskCenterHotShareDialog: Boolean
        get() = YouthSpUtils.SHOWED_TASK_CENTER_HOT_SHARE_DIALOG.value
        set(value) {
            YouthSpUtils.SHOWED_TASK_CENTER_HOT_SHARE_DIALOG.value = value
        }

    /**
     * 签到蒙层展示状态,写入时记录当前时间
     */
    var showedSignGuide: Boolean
        get() = TimeUtils.isToday(YouthSpUtils.SHOWED_SIGN_GUIDE.value)
        set(value) {
            // The stored value is a timestamp, and the getter reads true only on the calendar day
            // it was stamped. The flag therefore lapses by itself the next day, and showSignGuide,
            // showHotShareDialog and showECPMTaskDialog all depend on it.
            YouthSpUtils.SHOWED_SIGN_GUIDE.value = System.currentTimeMillis()
        }

    /**
     * Persisted. showSignGuide and showHotShareDialog need it true, clearTaskInfo sets it false,
     * and the returning-user report sets it true.
     */
    var showedLoginReward: Boolean
        get() = YouthSpUtils.SHOWED_LOGIN_REWARD.value
        set(showedLoginReward) {
            YouthSpUtils.SHOWED_LOGIN_REWARD.value = showedLoginReward
        }

    /**
     * Persisted and set true as soon as the login reward request is subscribed. A failed request
     * is therefore not retried by showLoginRewardDialog. showSignGuide needs it true.
     */
    var acquireLoginReward: Boolean
        get() = YouthSpUtils.ACQUIRE_LOGIN_REWARD.value
        set(acquireLoginReward) {
            YouthSpUtils.ACQUIRE_LOGIN_REWARD.value = acquireLoginReward
        }

    /**
     * Reads and writes the first-extract flag on the user inside httpSignInfo. With no sign info
     * it reads false and writes are dropped.
     */
    var wasFirstExtract: Boolean
        get() = httpSignInfo?.user?.isFirstExtract() ?: false
        set(value) {
            httpSignInfo?.user?.isFirstExtract(value)
        }

    /**
     * Follows MyApp.isRedPacket(). The sign guide, the return-user check and the progress popup
     * all skip while it is false.
     */
    @JvmStatic
    val isTaskCenterV2: Boolean
        get() = MyApp.isRedPacket()

    /**
     * Shows a login dialog to a logged-out user, fetching the newcomer config first when it is not
     * cached. Errors from the config request are swallowed, so no dialog appears in that case.
     */
    @JvmStatic
    fun showLoginDialog(context: Context) {
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        // The login check comes before the config fetch, so logged-in users never trigger the
        // request.
        if (UserUtil.isLogin()) {
            return
        }
        YouthLogger.d(TAG, "showLoginDialog-> ")
        // A cached config goes straight to showLogin and skips the setAIPUTest update done in
        // onNext.
        if (loginRewardConfig != null) {
            showLogin(context)
        } else {
            ApiService.getInstance().newcomerGuideConfig()
                .map { it.items }
                .doOnSubscribe { firstStart = false }
                .subscribe(object : BlockingBaseObserver<NewcomerGuide>() {
                    /**
                     * Provide the Observer with a new item to observe.
                     *
                     *
                     * The [Observable] may call this method 0 or more times.
                     *
                     *
                     * The `Observable` will not call this method again after it calls either [.onComplete] or
                     * [.onError].
                     *
                     * @param loginConfig the item emitted by the Observable
                     */
                    override fun onNext(loginConfig: NewcomerGuide) {
                        loginRewardConfig = loginConfig
                        // A missing aipuTest counts as false.
                        NewcomerGuideHelper.setAIPUTest(loginConfig.aipuTest ?: false)
                        showLogin(context)
                    }

                    /**
                     * Notifies the Observer that the [Observable] has experienced an error condition.
                     *
                     *
                     * If the `Observable` calls this method, it will not thereafter call [.onNext] or
                     * [.onComplete].
                     *
                     * @param e
                     * the exception encountered by the Observable
                     */
                    override fun onError(e: Throwable) {}
                })
        }
    }

    /**
     * Precondition: loginRewardConfig is non-null. userPopupType 0 picks the new dialog; any other
     * value, including a null type, picks the older one.
     */
    private fun showLogin(context: Context) {
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        // Login is checked again because this can run from an async callback, after the user may
        // have logged in.
        if (MyApp.isLogin()) {
            return
        }
        val isNewUserPopup = loginRewardConfig?.userPopupType == 0
        if (isNewUserPopup) {
            TaskCenterNewLoginDialog(context, loginRewardConfig!!).show()
        } else {
            TaskCenterLoginDialog(context, loginRewardConfig!!).show()
        }

    }

    /**
     * Guard chain in front of checkShowUserReturn. It needs a logged-in user, loaded sign info,
     * the red-packet build and no return flow already running; each failed check just returns.
     */
    @JvmStatic
    fun showReturnUserDialog(context: Context) {
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        if (!UserUtil.isLogin()) {
            return
        }
        if (httpSignInfo == null) {
            YouthLogger.v(TAG, "httpSignInfo == null,跳过弹窗检测")
            return
        }
        if (!isTaskCenterV2) {
            YouthLogger.v(TAG, "非红包版本,跳过弹窗检测")
            return
        }
        if (isUserReturnReward) {
            YouthLogger.v(TAG, "正在回归用户步骤中,跳过弹窗检测")
            return
        }
        checkShowUserReturn(context)
    }

    /**
     * Makes sure the newcomer config is known, then may open the game once and request the login
     * reward. Both steps run after the config is available, whether it was cached or fetched.
     */
    @JvmStatic
    fun showLoginRewardDialog(context: Context) {
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        YouthLogger.d(
            TAG, "showLoginRewardDialog-> " +
                    "isLogin: " + UserUtil.isLogin() + "; " +
                    "isTaskCenterV2: " + isTaskCenterV2 + "; " +
                    "acquireLoginReward: " + acquireLoginReward + "; " +
                    "loginRewardData: " + (loginRewardData == null) + "; " +
                    "httpSignInfo: " + (httpSignInfo == null) + "; "
        )
        // The reward is requested only for a logged-in user who has never started the request and
        // has no loginRewardData. isNewUserReward turns on before the call, so the sign guide
        // stays hidden from then on.
        val showLoginRewardDialogBlock: () -> Unit = {
            if (UserUtil.isLogin()
                && !acquireLoginReward
                && loginRewardData == null
            ) {
                isNewUserReward = true
                // acquireLoginReward is set on subscribe, not on success, so later calls skip even
                // if this request fails. The response is handed to the closure class.
                ApiService.getInstance().newcomerLoginReward(1)
                    .doOnSubscribe { acquireLoginReward = true }
                    .subscribe(TaskCenterHelperShowLoginRewardDialogShowLoginRewardDialogBlockClosure1x2(context))
            }
        }
        if (loginRewardConfig == null) {
            ApiService.getInstance().newcomerGuideConfig()
                .map { it.items }
                .doOnSubscribe { firstStart = false }
                .subscribe(object : BlockingBaseObserver<NewcomerGuide>() {
                    /**
                     * Provide the Observer with a new item to observe.
                     *
                     *
                     * The [Observable] may call this method 0 or more times.
                     *
                     *
                     * The `Observable` will not call this method again after it calls either [.onComplete] or
                     * [.onError].
                     *
                     * @param loginConfig the item emitted by the Observable
                     */
                    override fun onNext(loginConfig: NewcomerGuide) {
                        loginRewardConfig = loginConfig
                        // The game jump runs before the reward block, so both can start in the
                        // same call.
                        startCCGame(context)
                        showLoginRewardDialogBlock()
                    }

                    /**
                     * Notifies the Observer that the [Observable] has experienced an error condition.
                     *
                     *
                     * If the `Observable` calls this method, it will not thereafter call [.onNext] or
                     * [.onComplete].
                     *
                     * @param e
                     * the exception encountered by the Observable
                     */
                    override fun onError(e: Throwable) {}
                })
        } else {
            startCCGame(context)
            showLoginRewardDialogBlock()
        }
    }

    /**
     * Opens the configured game once per install: StartShowedCCGame is set before navigating. The
     * config must have getFirstStartShowGame() == 1 and a game config that carries a media config.
     * The context is cast to Activity, so a non-Activity context throws. Returns whether it
     * navigated.
     */
    private fun startCCGame(activity: Context): Boolean {
        val loginRewardConfig = loginRewardConfig
        if (loginRewardConfig != null && !YouthSpUtils.StartShowedCCGame.value) {
            if (loginRewardConfig.getFirstStartShowGame() == 1 && loginRewardConfig.mainTabGameConfig != null
                && loginRewardConfig.mainTabGameConfig.youthMediaConfig != null
            ) {
                YouthSpUtils.StartShowedCCGame.value = true
                NavHelper.toCCGame(activity as Activity, loginRewardConfig.mainTabGameConfig)
                return true
            }
        }
        return false
    }

    /**
     * 首次提现弹窗
     *
     * @param context
     */
    fun showFirstExtractDialog(context: Context?) {
        // Shows the first-withdrawal dialog only when the sign info carries first_draw_params.
        // With no sign info or no params it returns quietly.
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        if (context == null) {
            return
        }
        val params = httpSignInfo?.first_draw_params ?: return
        // The config is fetched first when it is missing, because requestFirstExtract dereferences
        // it.
        if (loginRewardConfig == null) {
            ApiService.getInstance().newcomerGuideConfig()
                .doOnNext { loginRewardConfig = it.items }
                .subscribe { requestFirstExtract(context, params) }
        } else {
            requestFirstExtract(context, params)
        }
    }

    private fun requestFirstExtract(context: Context, params: FirstExtractParams) {
        HomeNewUserPayWaitDialog(context, loginRewardConfig!!, params).show()
    }

    /**
     * 首次回归用户提现弹窗
     *
     * @param context
     * @param extra
     */
    fun showFirstReturnExtractDialog(context: Context?, extra: FirstExtractParams) {
        // Same flow as showFirstExtractDialog, but the parameters come from the caller instead of
        // httpSignInfo.
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        if (context == null) {
            return
        }
        if (loginRewardConfig == null) {
            ApiService.getInstance().newcomerGuideConfig()
                .doOnNext { loginRewardConfig = it.items }
                .subscribe { requestFirstReturnExtract(context, extra) }
        } else {
            requestFirstReturnExtract(context, extra)
        }
    }

    private fun requestFirstReturnExtract(context: Context, params: FirstExtractParams) {
        HomeNewUserPayWaitDialog(context, loginRewardConfig!!, params).show()
    }

    /**
     * 显示签到蒙层
     *
     * @param activity
     * @param anchor
     * @return
     */
    fun showSignGuide(activity: Activity, anchor: View, showRunnable: () -> Unit): GuideBuilder? {
        // Returns a guide builder for the sign-in overlay, or null when any gate fails. The gates
        // run in order and the first one that fails logs its reason. A non-null result means
        // showRunnable has already run and isSignGuideShowing is true.
        if (AppConfigHelper.isCleanVersion()) {
            return null
        }
        if (!UserUtil.isLogin()) {
            // 未登录跳过签到蒙层
            YouthLogger.d(TAG, "当前用户未登录,跳过签到蒙层")
            return null
        }
        if (isUserReturnReward) {
            YouthLogger.d(TAG, "回归用户流程执行中,跳过签到蒙层")
            return null
        }
        if (isNewUserReward) {
            YouthLogger.d(TAG, "新用户奖励流程执行中,跳过签到蒙层")
            return null
        }
        if (!isTaskCenterV2) {
            // 非红包版本跳过签到蒙层
            YouthLogger.d(TAG, "当前非红包版本(预期固定红包版本了),跳过签到蒙层")
            return null
        }
        // The live value must exist and must be a red-packet sign.
        if (signInfoLiveData.value == null || !signInfoLiveData.value!!.isRedpackSign) {
            YouthLogger.d(
                TAG,
                "当前非红包版本签到(" + signInfoLiveData.value?.sign_type + "),跳过签到蒙层"
            )
            return null
        }
        if (httpSignInfo?.user?.is_back_user == 1 && wasFirstExtract && !YouthSpUtils.WasGiveUpExtract.value) {
            YouthLogger.d(TAG, "回归用户可以提现并且没有放弃提现,跳过签到蒙层")
            return null
        }
        // A user who can make the first withdrawal and has not given it up gets no overlay.
        if (wasFirstExtract && !YouthSpUtils.WasGiveUpExtract.value) {
            // 能提现没有放弃提现，跳过签到蒙层
            YouthLogger.d(TAG, "能提现并且没有放弃提现,跳过签到蒙层")
            return null
        }
        // showedSignGuide is true only when stamped today, so this gate reopens each day.
        if (showedSignGuide) {
            // 签到蒙层已经展示
            YouthLogger.d(TAG, "已经展示签到蒙层或者已签到,跳过签到蒙层")
            return null
        }
        // Both login reward flags must be set. The overlay therefore waits for the login reward
        // step, or for the returning-user report that sets both flags.
        if (!showedLoginReward) {
            // 还未展示过登录奖励弹窗
            YouthLogger.d(TAG, "还未展示过登录奖励弹窗,跳过签到蒙层")
            return null
        }
        if (!acquireLoginReward) {
            // 还未发起领取登录奖励接口
            YouthLogger.d(TAG, "还未发起领取登录奖励接口,跳过签到蒙层")
            return null
        }
        YouthLogger.d(TAG, "展示签到蒙层")
        isSignGuideShowing = true
        // showRunnable runs before the builder is created and before the show event is tracked.
        showRunnable()
        SensorsUtils.trackElementShowEvent(
            "task_page",
            "task_sign_in_button", "签到领现金"
        )
        // On dismiss the overlay is marked as shown for today. Then today's sign-in reward is
        // claimed if a today entry exists, and the sign info is reloaded once that claim succeeds.
        return GuideFeature.with(activity).isWindow(true).setOnGuideDismissListener {
            isSignGuideShowing = false
            showedSignGuide = true
            val todaySign = getTodaySign()
            if (todaySign != null) {
                requestSignRedPack(activity, todaySign, Runnable { requestSignInfo(null, null) })
            }
        }.addGuidePage(
            GuidePage.newInstance()
                .addHighLight(anchor, 10.dp2px())
                .setEverywhereCancelable(false)
                .setBackPressedCancelable(false)
                .setGuideLayer(TaskCenterSignGuide(activity))
        )
    }

    /**
     * 任务中心弹窗,热分享弹窗
     *
     * @param activity
     * @return
     */
    @JvmStatic
    fun showHotShareDialog(activity: Activity): Boolean {
        // Shows the hot share dialog only when all of these hold: the user is logged in, no dialog
        // is queued, the login reward and today's sign guide are done, the AIPU test is off, the
        // server config exists with is_show() == 1, and the dialog was never shown. Returns
        // whether it was shown.
        val is_show = AppConfigHelper.getConfig().task_center_popup
        YouthLogger.e(
            TAG, "dialogQueueSize= " + DialogManager.getDialogQueueSize()
                    + " ; showedLoginReward=" + showedLoginReward
                    + " ;is_show =" + (if (is_show == null) null else is_show.is_show())
                    + " ;showedTaskCenterHotShareDialog=" + showedTaskCenterHotShareDialog
        )
        return if (UserUtil.isLogin()
            && DialogManager.getDialogQueueSize() == 0
            && showedLoginReward
            && showedSignGuide
            && !NewcomerGuideHelper.getAIPUTest()
            && is_show != null
            && is_show.is_show() == 1
            && !showedTaskCenterHotShareDialog
        ) {
            // This method does not set showedTaskCenterHotShareDialog itself.
            TaskCenterHotShareDialog(activity, is_show.jump_params).show()
            true
        } else {
            false
        }
    }

    /**
     * 展示当前执行任务的进度弹窗
     *
     * @param activity
     * @return
     */
    @JvmStatic
    fun showTaskProgressDialog(activity: FragmentActivity): TaskCenterTaskProgressDialog? {
        // Needs the red-packet build and a task in progress. The popup is placed at the window
        // width minus 80 dp and the height minus 240 dp.
        return if (isTaskCenterV2 && curPerformTask != null) {
            val w = YouthResUtils.getWindowWidth()
            val h = YouthResUtils.getWindowHeight()
            TaskCenterTaskProgressDialog(
                activity,
                curPerformTask!!
            ).also { it.showPopupWindow(w - 80.dp2px(), h - 240.dp2px()) }
        } else {
            null
        }
    }

    fun showECPMTaskDialog(context: Context?) {
        // Skipped until the sign guide has been shown today. io_main delivers the ECPM task result
        // to the dialog on the main thread.
        context ?: return
        if (!showedSignGuide) {
            YouthLogger.d(TAG, "还未展示签到蒙层,跳过高ecpm，提aipu弹框")
            return
        }
        ApiService.getInstance().centerECPMTask()
            .compose(RxSchedulers.io_main())
            .subscribe {
                TaskCenterHighECPMWithdrawTaskDialog.showECPMTaskDialog(
                    context,
                    it.items.video_withdraw,
                    it.items.big_red
                )
            }
    }

    @JvmStatic
    fun showAcquireRedPackTaskDialog(activity: Activity, taskInfo: TaskCenterItemInfo) {
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        // The running task is cleared first, so no progress popup follows this reward.
        curPerformTask = null
        val report = CommonDoubleRewardReport(
            popWindowName = "new_user_task_red_pop",
            popWindowTitle = "新手红包奖励",
            closeElementName = "new_user_task_red_close_button",
            actionElementName = "new_user_task_red_open_button"
        )
        // A null or zero red_packet picks the coin title; any other value picks the newcomer
        // red-packet title.
        val title = if (taskInfo.red_packet.isNullOrZero()) "恭喜获得任务金币奖励" else "新手红包奖励"
        val score = taskInfo.score
        val red = taskInfo.red_packet.toString()
        val score_label = taskInfo.score_label
        val red_packet_label = taskInfo.red_packet_label
        // One video button built from the task; a null dialog_text falls back to the default
        // label.
        val button = HttpDialogRewardButtonInfo().apply {
            action = "videoButton"
            this.title = taskInfo.dialog_text ?: "看视频领取"
            this.tips = taskInfo.dialog_tips
            this.reward_action = taskInfo.reward_action
            this.send_reward_action = taskInfo.task_action
        }.convertToMutableList()
        val youthMediaConfig = taskInfo.youthMediaConfig
        val model = CommonDoubleRewardModel(
            title,
            score,
            red,
            score_label,
            red_packet_label,
            true,
            null,
            button,
            youthMediaConfig,
            OnCommonDoubleRewardListener {
                // After the double-reward flow, a summary dialog shows the totals it reports.
                val dialog = TaskCenterRewardDialog(
                    activity,
                    it?.totalScore,
                    it?.totalRedPack
                )
                dialog.show()
            }
        )
        CommonDoubleRewardDialog.showDialog(activity, report, model)
    }

    @JvmStatic
    fun showRewardVideoInNewUserTask(activity: Activity, taskInfo: TaskCenterItemInfo) {
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        // Both ids fall back to empty strings. Only a non-empty mixed position id starts the ad;
        // otherwise a config error toast is shown.
        val mediaSdkPosId = taskInfo.youthMediaConfig?.media_scene_id ?: ""
        val mediaMixedPosId = taskInfo.youthMediaConfig?.media_mixed_position_id ?: ""
        if (mediaMixedPosId.isNotEmpty()) {
            // Cancels any request the shared helper still has pending before replacing it.
            mobMixedMediaLoadHelper?.handleCancelMediaRequest()
            mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
            mobMixedMediaLoadHelper!!.requestMixedMedia(
                activity = activity,
                mediaSdkPosId = mediaSdkPosId,
                mediaMixedPosId = mediaMixedPosId,
                isAutoResume = true,
                mediaLoaderCallBack = TaskCenterHelperShowRewardVideoInNewUserTaskClosure,
                mobMediaLoadCallback = { isAdValid, playFinished, mediaExtra ->
                    if (isAdValid) {
                        // Only a valid ad claims the reward. The request sends the task's reward
                        // action and task action, plus the ad's media extra as JSON.
                        ApiService.getInstance()
                            .toGetReward2(
                                taskInfo.reward_action,
                                taskInfo.task_action,
                                mediaExtra = mediaExtra.toJson()
                            )
                            .youthSubscribe(null, {
                                // Account totals are updated before the dialog opens.
                                UserCenterHelper.updateUserAccount(it.items.total_red, it.items.total_score)
                                val report = CommonDoubleRewardReport(
                                    popWindowName = "${it.items.dialogType}_reward_pop",
                                    popWindowTitle = "公共奖励弹窗",
                                    actionElementName = "common_reward_btn"
                                )
                                // The summary dialog shows totalScore, or "0" when the result is
                                // null.
                                CommonDoubleRewardDialog.showDialog(activity, report, it.items, onReceive = { result ->
                                    TaskCenterRewardDialog(
                                        activity,
                                        result?.totalScore ?: "0",
                                        ""
                                    ).show()
                                })
                            }, {
                                // Request errors only show a toast.
                                YouthToastUtils.showToast(it.message)
                            })
                    } else {
                        // 广告播放异常,不下发奖励
                        ToastUtils.showToast("完整观看视频，可获得奖励")
                    }
                }
            )
        } else {
            ToastUtils.showToast("配置信息异常，暂时无法完成任务")
        }
    }

    fun showReadTaskTips(activity: Activity, taskInfo: TaskCenterItemInfo) {
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        // Looks up HomeFragment using its class name as the fragment tag. Without a
        // FragmentActivity, or without that fragment, no tip is shown.
        val tag = HomeFragment::class.java.name
        val fm = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        val fragment = fm.findFragmentByTag(tag) ?: return
        // requireView throws if the fragment has no view yet. The inflated root is cast to
        // TextView below, so the layout root must be a TextView.
        val parent = fragment.requireView() as ViewGroup
        val view = parent.inflateView(R.layout.layout_task_guide_toast, false)
        val content = SpanUtils()
            .appendImage(R.drawable.ic_task_center_tips_coin, 2)
            .append("认真阅读1篇文章即可领钱")
            .setVerticalAlign(2)
            .create()
        (view as TextView).text = content
        parent.addView(view)
        // The tip removes itself after 3000 ms.
        RunUtils.runByMainThreadDelayed({ parent.removeView(view) }, 3000L)
    }

    /**
     * 任务点击
     *
     * @param activity
     * @param taskInfo
     */
    @JvmStatic
    fun dispatchRedPackTask(activity: Activity, taskInfo: TaskCenterItemInfo) {
        // Routes a task click. The high-ECPM action is checked first. Then status 1 plays the
        // reward video, and status 0 either shows the countdown or opens the task. Any other
        // status does nothing.
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        if (taskInfo.action == TaskCenterHighECPMWithdrawTaskDialog.ACTION) {
            TaskCenterHighECPMWithdrawTaskDialog.showHighECPMDialog(activity)
            return
        }
        if (taskInfo.status == 1) {
            showRewardVideoInNewUserTask(activity, taskInfo)
        } else if (taskInfo.status == 0) {
            if (taskInfo.countdown > 0) {
                // countdown is in seconds and is formatted by toHMSTime; for example 125 gives
                // "2分5秒".
                ToastUtils.showToast(toHMSTime(taskInfo.countdown) + "后可继续观看")
            } else {
                if (taskInfo.task_action == "task_read") {
                    // Read tasks become curPerformTask so that showTaskProgressDialog can follow
                    // them.
                    curPerformTask = taskInfo
                    showReadTaskTips(activity, taskInfo)
                    NavHelper.nav(activity, taskInfo)
                } else if (taskInfo.task_action == "task_beread" && taskInfo.title_num == "0") {
                    // A be-read task whose title_num is "0" opens the share reward dialog instead
                    // of navigating.
                    TaskCenterShareRewardDialog(activity, taskInfo).show()
                } else {
                    NavHelper.nav(activity, taskInfo)
                }
            }
        }
    }

    /**
     * 领取红包
     *
     * @param context
     * @param sign
     */
    @JvmStatic
    fun requestSignRedPack(context: Context, sign: Sign, runnable: Runnable) {
        // Claims a sign-in day. It needs reward_action in httpSignInfo and a HomeActivity behind
        // the context, and it acts only on unsigned days. condition_type picks the path: 1 with a
        // share config shares first, 2 browses or watches an ad, and anything else, including 1
        // without a share config, claims at once. sign.day is sent as the extra.
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        val action = httpSignInfo?.reward_action ?: return
        val activity = context.getCastActivityOrNull() as? HomeActivity ?: return
        val shareConfig = httpSignInfo?.share_config
        if (sign.isUnsign) {
            // Finishing the share sets condition_type to 0 on this Sign object before the claim is
            // made.
            if (sign.condition_type == 1 && shareConfig != null) {
                //分享
                TaskCenterSignNeedShareDialog(activity, shareConfig, runnable = {
                    sign.condition_type = 0
                    requestAcquireSignReward(activity, action, sign.day.toString(), null, runnable)
                }).show()
            } else if (sign.condition_type == 2) {
                // 浏览
                if (sign.getShow_browse_reward_view() == 1) {
                    // Shows a loading dialog for 1500 ms, then stores the completion closure and
                    // opens the browse activity for the configured stay time.
                    showLoadingDialog(activity, 1500, onCompletion = {
                        this.browseRewardCompletedCallback =
                            TaskCenterHelperRequestSignRedPackClosure2x1(activity, action, sign, runnable)
                        BrowseRewardActivity.toStartActivity(activity, sign.getBrowse_reward_stay_time())
                    })
                } else {
                    // Ad path, following the same pattern as showRewardVideoInNewUserTask; a valid
                    // ad claims the day along with its media extra.
                    val mediaSdkPosId = sign.youthMediaConfig?.media_scene_id ?: ""
                    val mediaMixedPosId = sign.youthMediaConfig?.media_mixed_position_id ?: ""
                    if (mediaMixedPosId.isNotEmpty()) {
                        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
                        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
                        mobMixedMediaLoadHelper!!.requestMixedMedia(
                            activity = activity,
                            mediaSdkPosId = mediaSdkPosId,
                            mediaMixedPosId = mediaMixedPosId,
                            isAutoResume = true,
                            mediaLoaderCallBack = TaskCenterHelperRequestSignRedPackClosure3,
                            mobMediaLoadCallback = { isAdValid, playFinished, mediaExtra ->
                                if (isAdValid) {
                                    requestAcquireSignReward(activity, action, sign.day.toString(), mediaExtra, runnable)
                                } else {
                                    // 广告播放异常,不下发奖励
                                    ToastUtils.showToast("完整观看视频，可获得奖励")
                                }
                            }
                        )
                    } else {
                        ToastUtils.showToast("配置信息异常，暂时无法完成任务")
                    }
                }
            } else {
                requestAcquireSignReward(activity, action, sign.day.toString(), null, runnable)
            }
        }
    }

    /**
     * 签到领取双倍红包广告奖励
     *
     * @param context
     * @param sign         待签到日期
     */
    fun requestSignRedPackDouble(context: Context, sign: Sign) {
        // Plays an ad for the doubled sign-in reward. The media config comes from the first alert
        // task, or from the alert itself when the task has none. The AtomicReference carries that
        // choice into the callback.
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        val activity = context.getCastActivityOrNull() as? HomeActivity ?: return
        var task = sign.alert?.task?.firstOrNull()
        val youthMediaConfig = AtomicReference<YouthMediaConfig?>(task?.youthMediaConfig)
        if (youthMediaConfig.get() == null) {
            youthMediaConfig.set(sign.alert?.youthMediaConfig)
        }
        val mediaSdkPosId = youthMediaConfig.get()?.media_scene_id ?: ""
        val mediaMixedPosId = youthMediaConfig.get()?.media_mixed_position_id ?: ""
        if (mediaMixedPosId.isNotEmpty()) {
            mobMixedMediaLoadHelper?.handleCancelMediaRequest()
            mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
            mobMixedMediaLoadHelper!!.requestMixedMedia(
                activity = activity,
                mediaSdkPosId = mediaSdkPosId,
                mediaMixedPosId = mediaMixedPosId,
                isAutoResume = true,
                mediaLoaderCallBack = TaskCenterHelperRequestSignRedPackDoubleClosure(mediaMixedPosId),
                mobMediaLoadCallback = TaskCenterHelperRequestSignRedPackDoubleClosure2(
                    activity,
                    sign,
                    youthMediaConfig
                )
            )
        } else {
            ToastUtils.showToast("配置信息异常，暂时无法完成任务")
        }
    }

    /**
     * Claims the reward after a double-reward ad and shows the result. Any null input, or a
     * missing httpSignInfo, is logged and the method returns.
     */
    internal fun requestSignRedPackDoubleReward(
        activity: Activity,
        sign: Sign?,
        task: YouthMediaConfig?,
        mediaExtra: YouthMediaExtra?,
        successRunnable: Runnable? = null
    ) {
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        if (mediaExtra == null) {
            YouthLogger.e(TAG, "requestSignRedPackDoubleGetReward fail(mediaExtra == null)")
            return
        }
        if (sign == null) {
            YouthLogger.e(TAG, "requestSignRedPackDoubleGetReward fail(sign == null)")
            return
        }
        if (task == null) {
            YouthLogger.e(TAG, "requestSignRedPackDoubleGetReward fail(task == null)")
            return
        }

        // This needs the network sign info, not the cached copy.
        val info = getHttpSignInfo() ?: kotlin.run {
            YouthLogger.e(TAG, "初始化或传参异常")
            return
        }
        val mediaMixedPosId = task.media_mixed_position_id
        // The reward action comes from the first server item in rand_watch_reward_ecpm. A closing
        // button is appended first, so the list is never empty when the first item is taken. For
        // example, server list [A, B] becomes [A, B, btn] and A is used, while an empty or null
        // list yields btn, whose reward_action is unset.
        val list = info.rand_watch_reward_ecpm?.toMutableList() ?: mutableListOf()
        val btn = HttpDialogRewardButtonInfo().apply {
            title = "开心收下"
        }
        list.add(btn)
        val item = list.removeFirstOrNull()
        // nextMediaExtra peeks the media cache for the same mixed position id.
        ApiService.getInstance()
            .toGetReward2(
                action = item?.reward_action,
                mediaExtra = mediaExtra.toJson(),
                extra = "",
                nextMediaExtra = ModuleMediaCacheManager.peekYouthMediaExtra(mediaMixedPosId).toJson()
            )
            .youthSubscribe(null, {
                // The reload is asynchronous. Meanwhile the local count is decremented on whatever
                // getSignInfo returns, with null counted as 0; for example 3 becomes 2, and null
                // becomes -1.
                requestSignInfo(null, null)
                val signInfo = getSignInfo()
                signInfo?.run {
                    rand_watch_last_times = (rand_watch_last_times ?: 0) - 1
                }
                val score = it.items.score
                val red = it.items.total_score.toString()
                val button = it.items.button
                // Only the response button, if there is one, goes into the dialog.
                val list = listOfNotNull(button)
                val ecpmTask = sign.alert?.youthMediaConfig
                val listener = OnCommonDoubleRewardListener {
                    val dialog = TaskCenterRewardDialog(
                        activity,
                        it?.totalScore,
                        it?.totalRedPack
                    )
                    // Closing the summary dialog posts TaskCenterBrowseEarnEvent on the sticky
                    // bus.
                    dialog.setOnDismissListener {
                        RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
                    }
                    dialog.show()
                }
                val model = CommonDoubleRewardModel(
                    title = "恭喜获得随机金币",
                    scoreNum = score,
                    redPacketNum = "",
                    button = list,
                    youthMediaConfig = ecpmTask,
                    rewardListener = listener,
                    totalScore = red
                )
                val report = CommonDoubleRewardReport(
                    popWindowName = "new_user_sign_success_award_pop",
                    popWindowTitle = "签到成功奖励弹窗",
                    closeElementName = "new_user_sign_success_award_close",
                    actionElementName = "new_user_sign_success_award_click"
                )
                CommonDoubleRewardDialog.showDialog(activity, report, model)
                // successRunnable runs right after the dialog is shown, not after it closes.
                successRunnable?.run()
            }, {
                ToastUtils.toast(it.message)
            })
    }

    /**
     * Shows a loading dialog, then after delay ms dismisses it and runs onCompletion. An activity
     * that is already finishing gets neither.
     */
    private fun showLoadingDialog(
        activity: Activity,
        delay: Long,
        onCompletion: () -> Unit
    ) {
        if (activity.isFinishing) {
            return
        }
        val dialog = RewardLoadingDialog(activity)
        dialog.show()
        RunUtils.runByMainThreadDelayed({
            dialog.dismiss()
            onCompletion()
        }, delay)
    }

    /**
     * Claims a sign-in reward with action, an empty second argument, extra and the media extra as
     * JSON.
     */
    @JvmStatic
    fun requestAcquireSignReward(
        activity: HomeActivity,
        action: String,
        extra: String,
        mediaExtra: YouthMediaExtra?,
        successRunnable: Runnable
    ) {
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        val signHideRunnable = Runnable { activity.hideLoading() }
        // hideLoading is scheduled for 2000 ms whatever the outcome, and it runs once more
        // directly when the request ends.
        YouthThreadUtils.runOnUiThreadDelayed(signHideRunnable, 2000)
        ApiService.getInstance()
            .toGetReward2(
                action,
                "",
                extra,
                mediaExtra = mediaExtra.toJson()
            )
            .youthSubscribe({
                // 请求开始
                activity.compositeDisposable.add(it)
                // Loading starts on subscribe. The subscription was added to the activity's
                // compositeDisposable on the line above, which ties it to that activity.
                activity.showLoading()
            }, { youthResponse ->
                // 请求成功,更新本地签到状态
                val infoLocal = MyApp.getUser()
                // The local user is marked as signed and saved through the login model before any
                // callback runs.
                infoLocal.sign_status = 1
                val loginModel = ZqModel.getLoginModel()
                loginModel.updateUser(infoLocal)
                // 签到成功,执行接口回调
                successRunnable.run()

                // After successRunnable, a HomeExitEvent is posted and signSuccess receives the
                // response score.
                RxStickyBus.getInstance().post(HomeExitEvent())
                signSuccess.value = TaskCenterSignDialogData(true, youthResponse.items.score)
            }, null, {
                // 请求结束
                signHideRunnable.run()
            })
    }

    /**
     * @return 任务中心
     */
    @JvmStatic
    fun getHttpSignInfo(): TaskCenterSignInfo? {
        return httpSignInfo
    }

    /**
     * While no network data exists, this falls back to a freshly parsed cache on every call.
     */
    @JvmStatic
    fun getSignInfo(): TaskCenterSignInfo? {
        return httpSignInfo ?: getCacheSignInfo()
    }

    @JvmStatic
    fun getTodaySign(): Sign? {
        // Returns the first day flagged as today, or null.
        return httpSignInfo?.sign?.firstOrNull { it.isToday }
    }

    @JvmStatic
    fun getHttpTaskList(): List<TaskCenterItemInfo>? {
        return httpTaskList
    }

    /**
     * Returns the network list first, otherwise the memoized cache list.
     */
    @JvmStatic
    fun getTaskList(): List<TaskCenterItemInfo>? {
        return httpTaskList ?: getCacheTaskList()
    }

    /**
     * Parses sign info from the stored JSON when the user is logged in, or from the built-in JSON
     * when logged out, and adjusts the browse-earn task. For logged-out users the display amounts
     * are replaced by fixed values and sign_type is forced. Any exception is logged and null is
     * returned. The result is not memoized.
     */
    @JvmStatic
    fun getCacheSignInfo(): TaskCenterSignInfo? {
        var cacheTaskSignInfo: TaskCenterSignInfo? = null
        try {
            val content = if (MyApp.isLogin()) {
                // The stored value comes first; when it is empty, the fallback closure supplies
                // the string.
                YouthSpUtils.MyTaskSign.value.ifNullOrEmpty(TaskCenterHelperGetCacheSignInfoJsonStrClosure)
            } else {
                "{\"sign_type\":\"red_packet_sign\",\"sign\":[{\"day\":1,\"score\":[200,0],\"dates\":\"8.10\",\"status\":0,\"is_today\":\"1\",\"show_tomorrow_tag\":0,\"is_double\":0,\"double\":0,\"red_packet\":0.2},{\"day\":2,\"score\":[108,100],\"dates\":\"8.11\",\"status\":0,\"is_today\":\"0\",\"is_double\":0,\"double\":0,\"red_packet\":0.3},{\"day\":3,\"score\":[108,220],\"dates\":\"8.12\",\"status\":0,\"is_today\":\"0\",\"is_double\":0,\"double\":0,\"red_packet\":0.5},{\"day\":4,\"score\":[308,280],\"dates\":\"8.13\",\"status\":0,\"is_today\":\"0\",\"is_double\":0,\"double\":1.5,\"red_packet\":0.3},{\"day\":5,\"score\":[168,0],\"dates\":\"8.14\",\"status\":0,\"is_today\":\"0\",\"is_double\":0,\"double\":0,\"red_packet\":0.4},{\"day\":6,\"score\":[208,0],\"dates\":\"8.15\",\"status\":0,\"is_today\":\"0\",\"is_double\":0,\"double\":0,\"red_packet\":0.3},{\"day\":7,\"score\":[368,400],\"dates\":\"8.16\",\"status\":0,\"is_today\":\"0\",\"is_double\":0,\"double\":0,\"time\":0,\"red_packet\":1}],\"tomorrow_score\":[200,0],\"module_title_img\":\"http:\\/\\/assets.example\\/app_icon\\/sign\\/new_sign.png\",\"module_hint_img\":\"http:\\/\\/assets.example\\/app_icon\\/sign\\/new_user.png\",\"red_packet_task\":[{\"id\":0,\"title\":\"分享1篇文章\",\"event\":\"red_task_share\",\"desc\":\"+0.1元\",\"is_login\":1,\"red_packet\":1000,\"score\":500,\"score_text\":\"+0.1元\",\"reward_action\":\"red_task_reward_action\",\"task_action\":\"task_share\",\"icon_type\":\"red\",\"action\":\"\",\"url\":\"http://h5.example/h5/20200612makeMoney?guide=task_share\",\"jump_type\":1,\"but\":\"去分享\",\"sort\":2,\"status\":0,\"title_total\":1,\"title_num\":0},{\"id\":1,\"title\":\"阅读1篇文章\",\"event\":\"red_task_read\",\"desc\":\"+0.1元\",\"is_login\":1,\"red_packet\":1000,\"score\":100,\"score_text\":\"+0.1元\",\"reward_action\":\"red_task_reward_action\",\"task_action\":\"task_read\",\"second\":60,\"guide_tip\":\"认真阅读1篇文章可获得\",\"icon_type\":\"red\",\"action\":\"to_home_page\",\"url\":\"\",\"jump_type\":0,\"but\":\"去阅读\",\"sort\":2,\"title_total\":1,\"status\":0,\"title_num\":0},{\"id\":4,\"title\":\"看3个小视频\",\"event\":\"red_task_video\",\"desc\":\"+0.3元\",\"is_login\":1,\"red_packet\":3000,\"score\":400,\"score_text\":\"+0.3元\",\"reward_action\":\"red_task_reward_action\",\"task_action\":\"task_video\",\"icon_type\":\"red\",\"action\":\"load_video_ad\",\"param\":\"{\\\"video_position\\\":44}\",\"url\":\"\",\"jump_type\":0,\"but\":\"去观看\",\"sort\":2,\"status\":0,\"title_total\":3,\"title_num\":0,\"countdown\":0},{\"id\":99,\"title\":\"填写邀请码\",\"desc\":\"输入好友邀请码，最高领1000金币\",\"is_login\":1,\"event\":\"task_page_write_invit_code_button\",\"score\":\"+1000\",\"score_text\":\"+1000\",\"but\":\"立即填写\",\"class\":\"\",\"action\":\"\",\"url\":\"http://h5.example/h5/20200408invitationCode/?usertype=1&\",\"status\":\"0\",\"sort\":2,\"jump_type\":\"1\"}],\"is_sign\":false,\"sign_day\":0,\"total_day\":1,\"sign_score\":200,\"total_sign_days\":0,\"sign_lucky_video\":1,\"user\":{\"nickname\":\"\\u5c0f\\u8d85\\u4eba\",\"score\":\"0\",\"bank_score\":0,\"minimum_withdraw\":0.1,\"money\":\"0.00\",\"is_one_withdraw\":0,\"video_num\":10,\"video_next_time\":0,\"avatar\":\"https:\\/\\/assets.example\\/Public\\/Spare\\/avatar_180\\/touxiang6.jpg\",\"withdraw_type\":0,\"withdraw_url\":\"\",\"list_url\":\"https:\\/\\/web.example\\/h5\\/20200612makeMoney\",\"pass_mark\":1},\"swz\":{\"title\":[\"\\u8bd5\\u73a9\\u8d5a\",\"\\u5f00\\u5b9d\\u7bb1\"],\"logo\":\"https:\\/\\/assets.example\\/newActive\\/taskCenter\\/game%20%281%29.png\",\"url\":\"https:\\/\\/game.example\\/Html\\/wechatApp\\/index.html?come=partner.example&cid=10001&cuid=8418&time=1597052712&lesign=SIGN_PLACEHOLDER\",\"is_swz\":0},\"zqdt\":{\"title\":[\"\\u798f\\u5229\\u4e2d\\u5fc3\",\"\\u65e5\\u8d5a2\\u5143\"],\"desc\":\"\\u6bcf\\u5929\\u505a\\u4efb\\u52a1\\u9886\\u7ea2\\u5305\\uff0c\\u8f7b\\u677e\\u8d5a2\\u5143\",\"logo\":\"https:\\/\\/assets.example\\/moneyHome.png\",\"but\":\"\\u7ea2\\u5305\\u5f85\\u9886\\u53d6\",\"status\":1,\"url\":\"https:\\/\\/web.example\\/h5\\/20190424dailytasks\\/\"},\"heard\":[{\"title\":\"\\u62bd\\u5927\\u5956\",\"logo\":\"https:\\/\\/assets.example\\/newIcon1.png\",\"minlogo\":\"\",\"url\":\"https:\\/\\/web.example\\/html\\/rotaryTable\\/index.html\",\"jump_type\":0},{\"title\":\"\\u62c6\\u7ea2\\u5305\",\"logo\":\"https:\\/\\/assets.example\\/newIcon2.png\",\"minlogo\":\"\",\"url\":\"https:\\/\\/web.example\\/h5\\/20190507shop\\/\",\"jump_type\":0},{\"title\":\"\\u770b\\u770b\\u8d5a\",\"logo\":\"https:\\/\\/assets.example\\/newIcon3.png\",\"minlogo\":\"\",\"url\":\"https:\\/\\/web.example\\/Nameless\\/task_browse\",\"jump_type\":0},{\"title\":\"\\u641c\\u7d22\\u8d5a\",\"logo\":\"https:\\/\\/assets.example\\/newActive\\/taskCenter\\/newicon_3.png\",\"minlogo\":\"\",\"url\":\"https:\\/\\/web.example\\/h5\\/20190707searchListNew\\/\",\"jump_type\":0}],\"invite_reward\":18,\"invite_reward_num\":2,\"red\":{\"is_red\":1,\"nextRed\":0,\"is_show_tips\":0},\"is_bsg\":0,\"red_url\":\"https:\\/\\/web.example\\/h5\\/20190410invitefriend?from=3\",\"ad_list\":[{\"app_id\":\"AD_APP_ID_PLACEHOLDER\",\"postid\":\"1010850\",\"position_id\":\"1010850\",\"ad_type\":\"ms\",\"ad_weight\":100,\"ad_show_type\":1,\"limit_num\":0,\"sort\":\"0\",\"show_type\":\"\"}],\"ad_list_source\":\"source_2\",\"is_version_143\":1,\"is_version_147\":1,\"is_discontinue\":0,\"beread_red\":{\"red_status\":0,\"next_time\":4488,\"end_time\":0},\"share_top_url\":\"https:\\/\\/web.example\\/h5\\/20200612makeMoney\",\"total_bank_money\":0,\"is_reg_cur_day\":1,\"is_open_packet\":false,\"surprise_red\":{\"title\":\"\\u6ee10.1\\u5143\\u63d0\\u73b0\",\"desc\":\"\",\"score\":\"\",\"but\":\"\",\"event\":\"\",\"class\":\"bean\",\"icon_type\":\"bean\",\"badge\":\"\",\"action\":\"toExchange\",\"url\":\"\",\"jump_type\":1}}"
            }
            cacheTaskSignInfo = YouthJsonUtils.fromJson(content, TaskCenterSignInfo::class.java)
            cacheTaskSignInfo?.red_packet_task?.let {
                setBrowseEarnTask(it)
            }
            if (!MyApp.isLogin()) {
                val maxShow = "9.99"
                val maxIntShow = 99900
                cacheTaskSignInfo?.user?.money = maxShow
                cacheTaskSignInfo?.user?.score = maxIntShow
                cacheTaskSignInfo?.user?.red_packet = maxIntShow
                cacheTaskSignInfo?.sign_type = "red_packet_sign"
            }
        } catch (e: Exception) {
            YouthLogger.e(TAG, e)
        }
        return cacheTaskSignInfo
    }

    /**
     * Keeps the browse-earn entry in step with BrowseRedPacketDialog.getTaskCenterBrowseState().
     * It adds the entry at index 0 when the state is on and no entry is present, removes the first
     * match when the state is off and one is present, and otherwise leaves the list alone. Entries
     * are matched on action "to_browse_earn".
     */
    private fun setBrowseEarnTask(array: ArrayList<TaskCenterItemInfo>) {
        val index = array.indexOfFirst { it.action == "to_browse_earn" }
        val isShow = BrowseRedPacketDialog.getTaskCenterBrowseState()
        if (isShow && index == -1) {
            val browseData = TaskCenterItemInfo().apply {
                title = "浏览看看赚"
                event = "to_browse_earn"
                is_login = "0"
                score_text = "最高3元"
                icon_type = "red"
                action = "to_browse_earn"
                jumpType = "0"
                but = "去浏览"
                status = 0
            }
            array.add(0, browseData)
        } else if (!isShow && index != -1) {
            array.removeAt(index)
        }
    }

    /**
     * Drops the sign info and the task list together with their stored copies, and resets the
     * login-reward and hot-share flags. cacheTaskList, the new-list fields and newcomerTaskList
     * are kept.
     */
    @JvmStatic
    fun clearTaskInfo() {
        httpSignInfo = null
        YouthSpUtils.MyTaskSign.clear()
        httpTaskList = null
        PrefernceUtils.remove("my_task_content")
        loginRewardData = null
        showedLoginReward = false
        acquireLoginReward = false
        showedTaskCenterHotShareDialog = false
    }

    /**
     * Among the tasks that pass the filter closure, returns the one with the smallest index, or
     * null.
     */
    fun obtainNextNewcomerTask(): TaskCenterItemInfo? {
        return newcomerTaskList.asSequence().filter(TaskCenterHelperObtainNextNewcomerTaskClosure)
            .minByOrNull { it.index }
    }

    /**
     * Window into newcomerTaskList: the first index of the current page, and the index just past
     * it. The second can exceed the list size until takeIndex wraps it.
     */
    private var swapFirstIndex: Int = 0
    private var swapLastIndex: Int = 0

    /**
     * Page size used by swapNewcomerTask, whose page is built by three explicit adds that match
     * this value.
     */
    @JvmStatic
    val newcomerTaskPageSize: Int
        get() = 3

    /**
     * With three or fewer tasks, returns all of them. Otherwise fetchNext starts at the previous
     * end (without it, the current start is reused) and three indices are taken with wraparound.
     * For example, with five tasks the first call gives 0,1,2 with end 3, the next gives 3,4,0
     * with end 6, and then 6 wraps to 1, giving 1,2,3.
     */
    fun swapNewcomerTask(fetchNext: Boolean = true): List<TaskCenterItemInfo> {
        val list = mutableListOf<TaskCenterItemInfo>()
        if (newcomerTaskList.size <= newcomerTaskPageSize) {
            list.addAll(newcomerTaskList)
        } else {
            swapFirstIndex = if (fetchNext) swapLastIndex.takeIndex() else swapFirstIndex.takeIndex()
            list.add(newcomerTaskList[swapFirstIndex.takeIndex()])
            list.add(newcomerTaskList[swapFirstIndex.inc().takeIndex()])
            list.add(newcomerTaskList[swapFirstIndex.inc().inc().takeIndex()])
            swapLastIndex = swapFirstIndex.plus(newcomerTaskPageSize)
        }

        // Without fetchNext, the whole list is sorted by the descending closure after the page is
        // picked. Tasks selected by the second filter closure are then pushed to the front, and
        // take keeps the first three.
        if (!fetchNext) {
            if (newcomerTaskList.size > 1) {
                newcomerTaskList.sortWith(TaskCenterHelperSwapNewcomerTaskInlinedSortByDescendingClosure())
            }
            for (task in newcomerTaskList.asSequence().filter(TaskCenterHelperSwapNewcomerTaskClosure2(list))) {
                list.add(0, task)
            }
        }
        return list.take(newcomerTaskPageSize)
    }

    /**
     * 通过取当前index对应的值，不存在则取index对应的值减去列表总长度后的值
     */
    private fun Int.takeIndex(): Int {
        // Subtracts the size only once. That is enough because indices stay below twice the size
        // whenever the list has more than three items.
        val lastIndex = newcomerTaskList.lastIndex
        return if (this > lastIndex) {
            this - newcomerTaskList.size
        } else {
            this
        }
    }

    internal fun swapNewcomerTaskIsAcquirable(_task: TaskCenterItemInfo): Boolean {
        return _task.status == 1 || _task.status == 666
    }

    fun removeNewcomerTask(taskInfo: TaskCenterItemInfo) {
        newcomerTaskList.remove(taskInfo)
    }

    /**
     * Returns the first newcomer task whose time_action equals taskAction. The return inside map
     * leaves the method at the first match.
     */
    @JvmStatic
    fun findNewcomerTask(taskAction: String): TaskCenterItemInfo? {
        (0..newcomerTaskList.lastIndex).map {
            if (newcomerTaskList[it].time_action == taskAction) {
                return newcomerTaskList[it]
            }
        }
        return null
    }

    /**
     * 领取新手任务奖励
     *
     * @param taskInfo 任务
     */
    @JvmStatic
    fun newcomerTaskComplete(taskInfo: TaskCenterItemInfo): Observable<Any> {
        // Nothing runs until the result is subscribed. Each emitted item removes the task from
        // newcomerTaskList; an error leaves the task in place.
        return ApiService
            .getInstance().newcomerTaskComplete(taskInfo.time_action)
            .map {
                it.items
            }
            .doOnNext {
                removeNewcomerTask(taskInfo)
            }
    }

    /**
     * Memoized: once parsed, the same list is returned until httpGetTaskList clears it. It reads
     * the stored raw response, or the built-in JSON when nothing is stored. Parsing also replaces
     * taskCenterTaskInfo and newcomerTaskList. Exceptions are printed and the memo, possibly null,
     * is returned.
     */
    @JvmStatic
    fun getCacheTaskList(): List<TaskCenterItemInfo>? {
        if (cacheTaskList != null) {
            return cacheTaskList
        }
        try {
            val taskInfo = PrefernceUtils.getString("my_task_content", "").let {
                val info = JsonUtils.getObject(if (it.isNullOrEmpty()) "{\"heard\":[{\"title\":\"火爆转发\",\"event\":\"task_page_fire_share_icon\",\"logo\":\"http://assets.example/img-cover/10bdf5c3c8cca6c1176107044b50472f:88:88.gif\",\"topIcon\":\"点我领豆\",\"minlogo\":\"\",\"action\":\"\",\"url\":\"https://web.example/h5/20200612makeMoney\",\"jump_type\":1,\"is_anim\":1},{\"title\":\"好友红包\",\"event\":\"task_sign_friends_icon\",\"logo\":\"http://assets.example/img-cover/d7fba7568b8b93340356b8f53786cdd3:88:88.png\",\"topIcon\":\"6个可领取\",\"minlogo\":\"\",\"action\":\"\",\"url\":\"https://web.example/h5/20201020missionSign/?full_screen=1&bar_color=F5F5F5\",\"jump_type\":1},{\"title\":\"看看赚\",\"event\":\"task_page_looks_icon\",\"logo\":\"http://assets.example/img-cover/24c833abc8f19c6d97bb962bbc50890f:88:88.png\",\"topIcon\":\"开宝箱\",\"minlogo\":\"\",\"action\":\"\",\"url\":\"https://web.example/h5/20190527watchMoney\",\"jump_type\":1},{\"title\":\"定时红包\",\"event\":\"task_page_luckybag_icon\",\"logo\":\"http://assets.example/app_icon/20220120/ic_dingshirp.png\",\"topIcon\":\"\",\"minlogo\":\"\",\"action\":\"to_clock_packet\",\"url\":\"\",\"jump_type\":0}],\"daily\":[{\"title\":\"阅读文章\",\"title_num\":\"0\",\"title_total\":\"20\",\"event\":\"task_page_read_article_button\",\"desc\":\"每看30秒可获得大量阅读金币，累计20篇额外加奖200金币\",\"score\":\"+200\",\"but\":\"去阅读\",\"class\":\"\",\"action\":\"read_article\",\"url\":\"\",\"status\":0,\"reward_action\":\"watch_article_reward\",\"jump_type\":\"0\"},{\"title\":\"观看视频\",\"title_num\":\"0\",\"title_total\":\"20\",\"event\":\"task_page_watch_video_button\",\"desc\":\"每看30秒可获得大量观看金币，累计20个额外加奖200金币\",\"score\":\"+200\",\"but\":\"去观看\",\"class\":\"\",\"action\":\"to_video_page\",\"url\":\"\",\"status\":0,\"reward_action\":\"watch_video_reward\",\"jump_type\":\"0\"},{\"title\":\"转发文章\",\"title_num\":\"0\",\"title_total\":\"2\",\"event\":\"task_page_day_share_article_button\",\"desc\":\"转发文章到微信群或朋友圈2次，被好友阅读可共获得1100金币\",\"score\":\"+1100\",\"but\":\"去分享\",\"class\":\"\",\"action\":\"read_article\",\"status\":0,\"reward_action\":\"first_share_article\",\"jump_type\":\"0\"}],\"advance\":[{\"title\":\"邀请亲友赚6元\",\"desc\":\"只需两步，轻松帮亲友和自己领现金\",\"score\":\"+6元\",\"but\":\"去邀请\",\"event\":\"task_page_invit_friends_button\",\"class\":\"bean\",\"icon_type\":\"red\",\"badge\":\"奖励高\",\"action\":\"\",\"url\":\"https://web.example/h5/20190410invitefriend\",\"jump_type\":\"1\",\"status\":\"0\"},{\"title\":\"转发文章\",\"desc\":\"转发文章到微信群或朋友圈，好友阅读即可获得奖励，500金币/人\",\"score\":\"+30万/天\",\"but\":\"去转发\",\"event\":\"task_page_adv_share_article_button\",\"class\":\"bean\",\"icon_type\":\"bean\",\"badge\":\"\",\"action\":\"read_article\",\"url\":\"\",\"jump_type\":0,\"status\":\"0\"},{\"title\":\"连续转发奖励\",\"desc\":\"连续4天转发被阅读后，第5天转发被阅读即可升至1000金币/人\",\"score\":\"+1000/人\",\"but\":\"去分享\",\"event\":\"task_page_share_continue_button\",\"class\":\"bean\",\"icon_type\":\"bean\",\"badge\":\"\",\"action\":\"\",\"url\":\"https://web.example/h5/20200612makeMoney\",\"jump_type\":\"1\",\"status\":\"0\",\"share_num\":0,\"double\":0,\"title_num\":0,\"title_total\":4},{\"title\":\"阅读推送文章\",\"desc\":\"每日快讯极速版每天会不定时推送给您精彩文章，点击浏览文章即可获得奖励\",\"score\":\"+50/次\",\"but\":\"查看示例\",\"event\":\"task_page_read_push_button\",\"class\":\"bean\",\"icon_type\":\"bean\",\"badge\":\"\",\"action\":\"push_read_article\",\"url\":\"\",\"jump_type\":\"4\",\"status\":\"0\"}],\"box\":{\"zero\":{\"status\":0,\"reward_action\":\"box_zero\",\"score\":5,\"title\":\"随机\",\"sub_title\":\"定时宝箱\",\"url\":\"https://web.example/h5/20190410invitefriend\"},\"three\":{\"status\":0,\"reward_action\":\"box_three\",\"score\":188,\"more_num\":3},\"six\":{\"status\":0,\"reward_action\":\"box_six\",\"score\":368,\"more_num\":6},\"nine\":{\"status\":0,\"reward_action\":\"box_nine\",\"score\":688,\"more_num\":9},\"complete_num\":0,\"available_score\":188,\"more_task_num\":3},\"new_user_seven_task\":[{\"title\":\"填写邀请码\",\"img\":\"http://assets.example/img-cover/7c09d66e01d0dfe29fab0866c61b02cb:96:96.png\",\"sub_title\":\"+50金币\",\"score\":50,\"but\":\"去填写\",\"url\":\"https://web.example/h5/20200408invitationCode/?usertype=1&\",\"action\":\"\",\"status\":0,\"reward_action\":\"task_invite_code\",\"param\":\"{\\\"from_type\\\":\\\"task_center\\\",\\\"ctype\\\":0}\",\"jump_type\":\"1\",\"index\":1,\"task_type\":0},{\"title\":\"开宝箱有礼\",\"img\":\"http://assets.example/app_icon/task_new_user/ic_yaoqing.png\",\"sub_title\":\"+80金币\",\"score\":80,\"but\":\"去完成\",\"url\":\"https://web.example/h5/20190410invitefriend\",\"action\":\"\",\"status\":0,\"reward_action\":\"task_open_box\",\"param\":\"{\\\",from_type\\\":\\\",task_center\\\",\\\"ctype\\\":0}\",\"jump_type\":\"1\",\"index\":2,\"task_type\":0},{\"title\":\"浏览火爆转发\",\"jump_title\":\"前往火爆转发\",\"img\":\"http://assets.example/app_icon/task_new_user/ic_hot.png\",\"banner\":\"http://assets.example/app_icon/task_new_user/img_huobao.png\",\"sub_title\":\"+50金币\",\"score\":50,\"but\":\"去完成\",\"url\":\"https://web.example/h5/20200612makeMoney\",\"action\":\"\",\"status\":0,\"reward_action\":\"task_hot_share\",\"time_action\":\"task_hot_share\",\"param\":\"{\\\"time_sec\\\":15,\\\"from_type\\\":\\\"task_center\\\",\\\"ctype\\\":0}\",\"jump_type\":\"1\",\"index\":3,\"task_type\":1}],\"more_task\":{\"jump_type\":\"1\",\"action\":\"\",\"url\":\"https://web.example/h5/activitys/videoList/videoList.html\"},\"customer_task\":[{\"title\":\"查看新手教程\",\"img\":\"https://assets.example/img-cover/63c8d78daad97c8baef78e7c93425fce:96:96.png\",\"jump_type\":\"1\",\"action\":\"\",\"url\":\"http://h5.example/h5/activitys/videoList/videoList.html\"},{\"title\":\"联系专属客服\",\"img\":\"https://assets.example/img-cover/b1a7cfdfbcc3b08f1b4fc4c74d5c4253:96:96.png\",\"url\":\"\",\"jump_type\":0,\"action\":\"joinWxMiNiProgram\",\"param\":\"{\\\"appId\\\":\\\"WX_APP_ID_PLACEHOLDER\\\",\\\"miniprogramId\\\":\\\"MINIPROGRAM_ID_PLACEHOLDER\\\",\\\"miniprogramType\\\":0,\\\"package_name\\\":\\\"cn.callerio.news\\\",\\\"path\\\":\\\"\\\\/pages\\\\/webView\\\\/publicArticles?navigationBarTitle=\\\\u4fe1\\\\u606f\\\\u670d\\\\u52a1\\\\u7ad9&news_url=https:\\\\/\\\\/h5.example\\\\/h5\\\\/activitys\\\\/shareHot_kf\\\\/wap.html\\\"}\"}]}" else it,
                    TaskCenterTaskInfo::class.java
                )
                info
            }
            cacheTaskList = parseTaskListInfo(taskInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cacheTaskList
    }

    /**
     * Logged-out users get fail at once. The request sends the user id, the task-center media
     * extra as JSON (empty when that is null) and the notification type.
     */
    @JvmStatic
    fun requestSignInfo(success: Runnable? = null, fail: Runnable? = null) {
        if (!MyApp.isLogin()) {
            fail?.run()
            return
        }
        val mobExtra = ModuleMediaCacheManager.peekTaskCenterYouthMediaExtra()
        ApiService.getInstance()
            .getTaskCenterSignInfo(MyApp.getUser().userId.orEmpty(), mobExtra.toJson() ?: "", SPKey.NOTIFICATION_TYPE)
            .subscribe(
                {
                    // Only a successful response with items updates the state, posts the LiveData,
                    // persists the JSON that getCacheSignInfo reads later, and then runs success.
                    // An unsuccessful response runs neither callback.
                    if (it.success && it.items != null) {
                        httpSignInfo = (it.items as TaskCenterSignInfo).apply {
                            // red_packet_task is made non-null before the browse-earn adjustment,
                            // so later readers can rely on it.
                            red_packet_task = (red_packet_task ?: ArrayList()).also { list -> setBrowseEarnTask(list) }
                        }
                        signInfoLiveData.value = httpSignInfo!!
                        YouthSpUtils.MyTaskSign.value = JsonUtils.toJson(httpSignInfo)
                        success?.run()
                    }
                }
            ) {
                Log.e("splash", "httpGetTaskCenterSign -->" + it.message)
                fail?.run()
            }
    }

    @JvmStatic
    fun httpGetTaskList(success: Runnable?, fail: Runnable?) {
        ApiService.getInstance()
            .getTaskCenterTaskInfo("", SPKey.NOTIFICATION_TYPE)
            .subscribe(
                {
                    if (it.success && it.items != null) {
                        // Fresh data drops the cache memo, and the raw items are persisted on the
                        // IO thread under the key that getCacheTaskList reads. An unsuccessful
                        // response runs neither callback.
                        cacheTaskList = null
                        httpTaskList = parseTaskListInfo(it.items!!)

                        taskListLiveData.value = httpTaskList
                        if (httpTaskList != null) {
                            RunUtils.runByIOThread {
                                PrefernceUtils.setString(
                                    "my_task_content",
                                    JsonUtils.toJson(it.items)
                                )
                            }
                        }
                        success?.run()
                    }
                }
            ) {
                Log.e("splash", "httpGetTaskList -->" + it.message)
                fail?.run()
            }
    }

    /**
     * Flattens the response into section items in a fixed order, with these item_type values:
     * heard 2, heard_v2 10, heard_v3 11, newcomer red pack 9, banner 7, task promotion 8 (logged
     * in only), box and daily 4, invite 5, customer 6. Sections missing from the response are left
     * out. It also stores the response, and through parseNewcomer it rebuilds newcomerTaskList.
     */
    private fun parseTaskListInfo(gsonList: TaskCenterTaskInfo?): List<TaskCenterItemInfo>? {
        gsonList ?: return null
        taskCenterTaskInfo = gsonList
        val listInfo = mutableListOf<TaskCenterItemInfo>()
        if (gsonList.heard != null) {
            parseHeard(gsonList, listInfo)
        }
        if (gsonList.heard_v2 != null) {
            parseHeardV2(gsonList, listInfo)
        }
        if (gsonList.heard_v3 != null) {
            parseHeardV3(gsonList, listInfo)
        }
        // The newcomer section needs a non-empty redpack list; otherwise newcomerTaskList keeps
        // its previous contents.
        if (gsonList.newcomerRedpack != null && !gsonList.newcomerRedpack.redpack.isNullOrEmpty()) {
            parseNewcomer(gsonList, listInfo)
        }
        if (!gsonList.banner.isNullOrEmpty()) {
            parseBanner(gsonList, listInfo)
        }
        if (gsonList.task_promotion != null && MyApp.isLogin()) {
            parseTaskPromotion(gsonList, listInfo)
        }
        // Box and daily share one item, which is added when either of them is present.
        if (gsonList.box != null || gsonList.daily != null) {
            parseBoxAndDaily(gsonList, listInfo)
        }
        if (gsonList.invite_task != null) {
            parseInviteTask(gsonList, listInfo)
        }
        if (gsonList.customer_task != null) {
            val customerTaskItemInfo = TaskCenterItemInfo()
            customerTaskItemInfo.item_data = ArrayList<Any>(gsonList.customer_task)
            customerTaskItemInfo.item_type = 6
            listInfo.add(customerTaskItemInfo)
        }

        return listInfo
    }

    /**
     * 邀请任务
     *
     * @param gsonList
     * @param listInfo
     */
    private fun parseInviteTask(gsonList: TaskCenterTaskInfo, listInfo: MutableList<TaskCenterItemInfo>) {
        val boxAndDailyTaskItemInfo = TaskCenterItemInfo()
        boxAndDailyTaskItemInfo.item_type = 5
        boxAndDailyTaskItemInfo.item_data = arrayListOf()
        boxAndDailyTaskItemInfo.item_data.addAll(gsonList.invite_task)
        listInfo.add(boxAndDailyTaskItemInfo)
    }

    /**
     * 宝箱和日常任务
     *
     * @param gsonList
     * @param listInfo
     */
    private fun parseBoxAndDaily(gsonList: TaskCenterTaskInfo, listInfo: MutableList<TaskCenterItemInfo>) {
        // Boxes go into other_data in zero, three, six, nine order, skipping any that are absent,
        // and the box counters are copied. Daily tasks go into item_data.
        val boxAndDailyTaskItemInfo = TaskCenterItemInfo()
        boxAndDailyTaskItemInfo.item_type = 4
        if (gsonList.box != null) {
            boxAndDailyTaskItemInfo.other_data = arrayListOf()
            if (gsonList.box.zero != null) {
                boxAndDailyTaskItemInfo.other_data.add(gsonList.box.zero)
            }
            if (gsonList.box.three != null) {
                boxAndDailyTaskItemInfo.other_data.add(gsonList.box.three)
            }
            if (gsonList.box.six != null) {
                boxAndDailyTaskItemInfo.other_data.add(gsonList.box.six)
            }
            if (gsonList.box.nine != null) {
                boxAndDailyTaskItemInfo.other_data.add(gsonList.box.nine)
            }
            boxAndDailyTaskItemInfo.complete_num = gsonList.box.complete_num
            boxAndDailyTaskItemInfo.more_task_num = gsonList.box.more_task_num
            boxAndDailyTaskItemInfo.available_score = gsonList.box.available_score
        }
        if (gsonList.daily != null) {
            boxAndDailyTaskItemInfo.item_data = arrayListOf()
            for (t in gsonList.daily) {
                //检查是否需要显示按钮
                if (!t.action.isNullOrEmpty() && t.status != 2) {
                    if (t.action == "open_push") {
                        if (AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())) {
                            t.status = 1
                            t.but = "领奖励"
                        } else {
                            t.status = 0
                        }
                    } else if (t.action == "add_widget") {
                        if (NewsAppWidget.isAddedAppWidget()) {
                            t.status = 1
                            t.but = "领奖励"
                        } else {
                            t.status = 0
                        }
                    }
                }
            }
            boxAndDailyTaskItemInfo.item_data.addAll(gsonList.daily)
        }
        listInfo.add(boxAndDailyTaskItemInfo)
    }

    /**
     * 任务晋升模块
     *
     * @param gsonList
     * @param listInfo
     */
    private fun parseTaskPromotion(gsonList: TaskCenterTaskInfo, listInfo: MutableList<TaskCenterItemInfo>) {
        val taskPromotion = TaskCenterItemInfo()
            .also {
                it.item_type = 8
                // task_promotion is non-null here because the caller checks it.
                it.setTaskPromotion(gsonList.task_promotion!!)
            }
        listInfo.add(taskPromotion)
    }

    /**
     * 老用户新手红包
     *
     * @param gsonList
     * @param listInfo
     */
    private fun parseOldNewcomer(gsonList: TaskCenterTaskInfo, listInfo: MutableList<TaskCenterItemInfo>) {
        val newcomerTask = TaskCenterItemInfo()
        newcomerTask.item_type = 3
        newcomerTask.other_data = arrayListOf()
        newcomerTask.other_data.addAll(gsonList.newhandRedPackage.list)
        newcomerTask.day = gsonList.newhandRedPackage.day!!
        newcomerTask.sub_title = gsonList.newhandRedPackage.label
        newcomerTask.item_data = arrayListOf()
        newcomerTask.label_en = gsonList.newhandRedPackage.label_en
        newcomerTask.item_data.addAll(gsonList.newhandList)
        listInfo.add(newcomerTask)
    }

    /**
     * 顶部模块
     *
     * @param gsonList
     * @param listInfo
     */
    private fun parseHeard(gsonList: TaskCenterTaskInfo, listInfo: MutableList<TaskCenterItemInfo>) {
        val headerTask = TaskCenterItemInfo()
        headerTask.item_type = 2
        headerTask.item_data = arrayListOf()
        headerTask.item_data.addAll(gsonList.heard)
        listInfo.add(headerTask)
    }

    /**
     * 顶部模块
     *
     * @param gsonList
     * @param listInfo
     */
    private fun parseHeardV2(gsonList: TaskCenterTaskInfo, listInfo: MutableList<TaskCenterItemInfo>) {
        val headerTask = TaskCenterItemInfo()
        headerTask.item_type = 10
        headerTask.item_data = arrayListOf()
        headerTask.item_data.addAll(gsonList.heard_v2)
        listInfo.add(headerTask)
    }

    /**
     * 顶部模块
     *
     * @param gsonList
     * @param listInfo
     */
    private fun parseHeardV3(gsonList: TaskCenterTaskInfo, listInfo: MutableList<TaskCenterItemInfo>) {
        val headerTask = TaskCenterItemInfo()
        headerTask.item_type = 11
        // The title is HTML that carries the be-read reward amount. The jump fields are copied
        // only when jump is present.
        headerTask.title = "文章被好友打开阅读都奖<font color='#FC4245'>${gsonList.heard_v3.beread_money}金币</font>/位"
        val jump = gsonList.heard_v3.jump
        if (jump != null) {
            headerTask.action = jump.action
            headerTask.url = jump.url
            headerTask.jumpType = jump.jumpType
        }

        headerTask.item_data = arrayListOf()
        headerTask.item_data.addAll(gsonList.heard_v3.list)
        listInfo.add(headerTask)
    }

    private fun parseBanner(gsonList: TaskCenterTaskInfo, listInfo: MutableList<TaskCenterItemInfo>) {
        val bannerTask = TaskCenterItemInfo()
        bannerTask.item_type = 7
        bannerTask.item_data = arrayListOf()
        bannerTask.item_data.addAll(gsonList.banner)
        listInfo.add(bannerTask)
    }

    /**
     * 新手红包
     *
     * @param gsonList
     * @param listInfo
     */
    private fun parseNewcomer(gsonList: TaskCenterTaskInfo, listInfo: MutableList<TaskCenterItemInfo>) {
        // title_num and title_total carry the completed and total counts from newcomerRedpack, and
        // taskTotal is the size of newcomerTask. parseNewcomerTask fills item_data.
        val itemInfo = TaskCenterItemInfo()
        itemInfo.item_type = 9
        itemInfo.other_data = arrayListOf<TaskCenterItemInfo>().apply { gsonList.newcomerRedpack.redpack?.let { addAll(it) } }
        itemInfo.title_num = gsonList.newcomerRedpack.completeTask
        itemInfo.title_total = gsonList.newcomerRedpack.totalTask
        itemInfo.taskTotal = gsonList.newcomerTask.size
        listInfo.add(itemInfo)

        // 新手任务
        parseNewcomerTask(gsonList, itemInfo)
    }

    /**
     * Replaces newcomerTaskList. With no newcomer tasks the list stays empty and item_data is not
     * assigned here. Each task's param JSON gains task_action equal to its time_action, when that
     * is non-empty, before the first page is built with swapNewcomerTask(false).
     */
    private fun parseNewcomerTask(gsonList: TaskCenterTaskInfo, itemInfo: TaskCenterItemInfo) {
        newcomerTaskList.clear()
        if (gsonList.newcomerTask.isNullOrEmpty()) return
        newcomerTaskList.addAll(gsonList.newcomerTask)
        //为所有新手任务指定特定的time_action集合
        newcomerTaskList.forEach { _task ->
            val map: MutableMap<String, String> = JsonUtils.getResponseParams(_task.param)
            if (!_task.time_action.isNullOrEmpty()) {
                map["task_action"] = _task.time_action
            }
            _task.param = JsonUtils.toJson(map)
        }
        itemInfo.item_data = ArrayList<Any>(swapNewcomerTask(false))
    }

    /**
     * Formats seconds for values from 1 to 86400; anything else gives an empty string. For
     * example, 3725 gives hour 1, minute 2 and second 5, i.e. "1小时2分5秒", and 45 gives "45秒".
     */
    fun toHMSTime(time: Long): String {
        val secs: Int
        if (time <= 0 || time > 24 * 60 * 60) {
            return ""
        } else {
            secs = time.toInt()
        }
        val second = secs % 60
        val minute = secs / 60 % 60
        val hour = secs / 3600
        return if (hour > 0) {
            hour.toString() + "小时" + minute + "分" + second + "秒"
        } else if (minute > 0) {
            minute.toString() + "分" + second + "秒"
        } else {
            "${second}秒"
        }
    }

    /**
     * Shows the returning-user dialog only when the date record under home_user_return_millis
     * allows it. The user must be flagged is_back_user 1 and have red_show_data with a non-null,
     * non-zero score. Returns true when the dialog is shown.
     */
    @JvmStatic
    fun checkShowUserReturn(activity: Context, isFromHome: Boolean = false): Boolean {
        if (isUserReturnReward) {
            YouthLogger.v(TAG, "正在回归用户步骤中,跳过弹窗检测")
            return false
        }
        if (!DateCacheUtils.checkIsDateShow("home_user_return_millis", "1")) {
            YouthLogger.v(TAG, "回归用户 已到每日最大显示次数")
            return false
        }
        val userInfo = httpSignInfo?.user ?: kotlin.run {
            YouthLogger.v(TAG, "当前用户信息为空,跳过弹窗检测")
            return false
        }
        if (userInfo.is_back_user != 1) {
            YouthLogger.v(TAG, "当前用户非回归用户,跳过弹窗检测")
            return false
        }
        var data = userInfo.red_show_data?.takeIf { it.score.isNotNullOrZero() }
        return if (data != null) {
            // The flag goes on before the dialog so that other popups stay away. The next callback
            // clears it, and when called from home it also switches HomeActivity to the task tab.
            isUserReturnReward = true
            TaskCenterUserReturnDialog.create(activity, next = {
                if (isFromHome) {
                    (activity as? HomeActivity)?.switchTab(HomeActivity.TabId.TASK)
                }
                isUserReturnReward = false
            }).also { dialog ->
                dialog.setOnDismissListener {
                    // Dismissal records today's showing and reports the return. On success it sets
                    // the login reward, sign success and 200 guide flags, so those popups no
                    // longer appear.
                    DateCacheUtils.setDateShow("home_user_return_millis")
                    ApiService.getInstance().requestReportUserReturn()
                        .youthSubscribe(null, {
                            acquireLoginReward = true
                            showedLoginReward = true
                            YouthSpUtils.ShowedTaskCenterSignSuccessDialog.value = true
                            // 弹回归宝箱弹窗后,不需要继续弹回归赠送200
                            YouthSpUtils.Thaw200YuanGuideDialogUserShowed.value = true
                        }, {
                            ToastUtils.showToast(it.message)
                        })
                }
                dialog.showDialog(data)
                YouthLogger.v(TAG, "触发回归用户弹窗")
                // The user data is cleared after showing, so the same sign info cannot trigger the
                // dialog again.
                userInfo.is_back_user = 0
                userInfo.red_show_data = null
            }
            true
        } else {
            YouthLogger.v(TAG, "当前回归用户弹框数据为空")
            false
        }
    }

    /**
     * Locks the media cache entry for boxData's current media config, passing empty ids when there
     * is none.
     */
    @JvmStatic
    fun requestBoxData() {
        val youthMediaConfig = boxData.value?.youthMediaConfig
        val locked = ModuleMediaCacheManager
            .lockedMobMixedMediaCache(
                youthMediaConfig?.media_scene_id ?: "",
                youthMediaConfig?.media_mixed_position_id ?: "",
            )
        locked.toJson()
    }

    @JvmStatic
    fun getNewTaskData(): TaskCenterTaskInfo? {
        return taskCenterTaskInfo
    }

    @JvmStatic
    fun getHttpTaskListNew(): List<TaskCenterItemInfo>? {
        return httpTaskListNew
    }

    /**
     * Unlike httpGetTaskList, an unsuccessful response runs fail, nothing is persisted and the
     * cache memo is left untouched. The returned Disposable lets the caller cancel the request.
     */
    @JvmStatic
    fun httpGetNewTaskList(success: Runnable?, fail: Runnable?): Disposable {
        return ApiService.getInstance()
            .getTaskCenterTaskInfoNew()
            .subscribe(
                {
                    if (it.success && it.items != null) {
                        // parseTaskListInfo also replaces taskCenterTaskInfo and newcomerTaskList,
                        // which are shared with the older list.
                        httpTaskListNew = parseTaskListInfo(it.items!!)
                        taskListLiveDataNew.value = httpTaskListNew
                        success?.run()
                    } else {
                        Log.e("TaskCenterNewFragment", "httpGetTaskList -->response.items != null")
                        fail?.run()
                    }
                },
                {
                    Log.e("TaskCenterNewFragment", "httpGetTaskList -->" + it.message)
                    fail?.run()
                }
            )
    }
}
