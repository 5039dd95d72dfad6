/*
 * Decides which home-screen prompts and back-press intercepts to show, using a home-exit
 * configuration fetched from the server and kept in the shared companion field exitModel.
 * httpGetExitData fills exitModel at most once per 10 seconds, and every check method reads it, so
 * prompts appear only after a successful fetch. checkShowHomeRead shows a one-time new-user
 * reading dialog and posts a sticky share event. checkShowDialog and checkShowQuitForceAd return
 * true when the exit should be blocked. They share the isShow flag, and checkShowQuitForceAd
 * resets it at the start of each attempt. Once-per-day limits are stored in preferences and date
 * caches.
 */
package cn.callerio.news.ui.homearticle.helper

import android.app.Activity

import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.SPKey
import cn.callerio.news.extensions.isNull
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.toYouthMediaExtra
import cn.callerio.news.mob.loader.MobInterstitialLoaderHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.mob.ui.dialog.QuitForceShowAdLoadingDialog
import cn.callerio.news.model.HomeExitModel
import cn.callerio.news.model.HomeExitWithdraw
import cn.callerio.news.model.RedPacketSignInfo
import cn.callerio.news.model.RedWithDraw
import cn.callerio.news.model.event.HomeReadShowEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskCenterNewHandInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.network.model.YouthObserverSuccess
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.ui.homearticle.dialog.HomeExitWithdrawDialog
import cn.callerio.news.ui.homearticle.dialog.HomeNewUserReadDialog
import cn.callerio.news.ui.homearticle.dialog.HomeRedPacketTomorrowSignExitDialog
import cn.callerio.news.ui.homearticle.dialog.HomeUserExitDialog
import cn.callerio.news.ui.homearticle.dialog.NewcomerExtractDialog
import cn.callerio.news.ui.homearticle.dialog.NewcomerRedExtractDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AppUtil
import cn.callerio.news.utils.DateCacheUtils
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.blankj.utilcode.util.TimeUtils

import java.util.ArrayList

class HomeExitHelp(val activity: Activity) {

    private val TAG = "HomeExitHelp"

    private var classTarget = HomeExitHelp::class.java.simpleName

    /**
     * Shared across the exit checks. Once any dialog sets it to true, checkShowDialog returns
     * false straight away, and the boolean helpers keep returning true until checkShowQuitForceAd
     * resets it.
     */
    private var isShow = false

    /**
     * Time of the last forced-ad intercept, which starts a 60-second quiet window in
     * checkShowQuitForceAd.
     */
    var lastInterceptTime = 0L
    /**
     * Set before the request is sent, so a failed fetch still blocks another request for 10
     * seconds.
     */
    var lastRequestTime = 0L

    private val mobInterstitialLoaderHelper: MobInterstitialLoaderHelper by lazy(HomeExitHelpMobInterstitialLoaderHelperClosure2)
    private var mixedMediaLoaderHelper: MobMixedMediaLoaderHelper? = null
    /**
     * Remaining rounds of the mixed-media-plus-interstitial loop. It is set from loop_count and
     * decremented after each interstitial.
     */
    private var forceLoopCount = 3

    fun checkShowHomeRead() {
        // When AppConfigHelper.isNewTask() returns true, neither the dialog nor the share event is
        // attempted.
        if (AppConfigHelper.isNewTask()) return
        YouthLogger.d(TAG, "checkShowHomeRead")
        tryShowHomeDialog()
        tryShowHomeFragmentRead()
    }

    private fun tryShowHomeDialog() {
        // Milliseconds since the stored open time. home_new_read_time is in minutes, so a value of
        // 5 means anything under 300000 ms returns early.
        val differenceDateTime: Long = System.currentTimeMillis() - SPKey.getOpenTime()
        val homeStyleConfig = AppConfigHelper.getHomeStyleConfig()
        if (null != homeStyleConfig && differenceDateTime < homeStyleConfig.home_new_read_time * 60000L) {
            YouthLogger.d(TAG, "新用户安装五分钟内不展示")
            return
        }
        // The flag is cleared only when share_task_new has an entry to show, so an empty or
        // missing list leaves it set for a later call.
        if (YouthSpUtils.new_user_read_dialog.value) {
            exitModel?.share_task_new?.takeIf { it.isNotEmpty() }?.apply {
                YouthLogger.d(TAG, "展示新用户阅读弹窗")
                HomeNewUserReadDialog(activity)
                    .showDialog(this[0])
                YouthSpUtils.new_user_read_dialog.value = false
            }
        } else {
            YouthLogger.d(TAG, "展示过新用户阅读弹窗，不再展示")
        }
    }

    private fun tryShowHomeFragmentRead() {
        // 是否满足关闭的展示条件
        val closePass: Int? =
            YouthSpUtils.HOME_READ_CLOSE_DATE.differentDaysOrNull(System.currentTimeMillis())
        // closePass is the day count since the user closed the share card. With share_task_close =
        // 2 and a close 1 day ago, 1 <= 2 and the method returns. A null day count, read as never
        // closed, skips this gate.
        if (!closePass.isNull() && closePass!! <= (exitModel?.share_task_close ?: 0)) {
            YouthLogger.d(TAG,
                "首页分享不满足关闭的展示条件 closePass: $closePass config is:${exitModel?.share_task_close ?: 0}")
            return
        }
        val timePass = System.currentTimeMillis() - YouthSpUtils.HOME_READ_DATE.getTimeStamp()
        // share_task_interval is in seconds. When exitModel is null the interval defaults to 0 and
        // passes, but share_task_list is then null, so nothing is posted.
        if (timePass > (exitModel?.share_task_interval ?: 0) * 1000L) {
            YouthLogger.d(TAG, "首页分享满足展示条件")
            exitModel?.share_task_list?.firstOrNull()?.apply {
                YouthLogger.d(TAG, "首页分享展示event")
                RxStickyBus.getInstance()
                    .post(HomeReadShowEvent(this))
                // The timestamp is refreshed only after an event is actually posted, so a missing
                // list does not restart the interval.
                YouthSpUtils.HOME_READ_DATE.updateTimestamp()
            }
        } else {
            YouthLogger.d(TAG,
                "首页分享时间间隔不满足 timePass: $timePass config is:${exitModel?.share_task_interval ?: 0}")
        }
    }

    fun httpGetExitData() {
        val nowTime: Long = System.currentTimeMillis()
        if (nowTime - lastRequestTime < 10000L) {
            YouthLogger.d(TAG, "10秒内不重复请求")
            return
        }
        lastRequestTime = nowTime
        // Sends "1" or "0" depending on notification permission. Only a successful response
        // replaces exitModel, and a failure leaves the previous model in place.
        ApiService.getInstance().getHomeExit(if (AppUtil.isNotificationPermissionOpen(MyApp.appContext)) "1" else "0")
            .youthSubscribe(null, YouthObserverSuccess<YouthResponse<HomeExitModel>> { exitModel = it.items }, null, null)
    }

    private fun checkPreload() {
        ModuleMediaConfigHelper.handleQuitInterceptPreloadList()
    }

    /**
     * 退出弹窗封装
     *
     * @return 返回true拦截退出
     */
    fun checkShowDialog(): Boolean {
        // An exit dialog is already showing, so the back press is not blocked a second time.
        if (isShow) {
            return false
        }
        if (MyApp.isLogin()) {
            exitModel?.apply {
                // For dialog_type 1, the withdraw dialog is tried first. If the once-per-day limit
                // stops it, control falls through to the coin sign-in dialog.
                if (dialog_type == 1 && null != this.withdraw) {
                    val isShow: Boolean = checkIsShowWithDrawDialog(this.withdraw)
                    if (isShow) {
                        return true
                    }
                }
                if (dialog_type != 0) {
                    if (null != this.info_new) {
                        // A present info_new with a null list ends the check with false instead of
                        // trying any other dialog.
                        if (null == info_new.list) {
                            return false
                        }
                        val isShow = checkIsShowCoinSignDialog(info_new)
                        if (isShow) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * 退出强制观看广告弹窗封装
     *
     * @return 返回true拦截退出
     */
    fun checkShowQuitForceAd(): Boolean {
        // Each attempt starts from false, and this method is the only place that resets the shared
        // flag.
        isShow = false
        val nowTime: Long = System.currentTimeMillis() - lastInterceptTime
        if (nowTime < 60000L) {
            YouthLogger.d(TAG, "60秒内不重复判断")
            return false
        }
        // Any count above zero means the forced ad already ran today.
        if (YouthSpUtils.QUIT_FORCE_AD_COUNT_TODAY.value > 0) {
            return false
        }
        val rewardPlacementId: String? = exitModel?.quit_force_ad?.reward_video_position_id
        val interstitialPlacementId: String? = exitModel?.quit_force_ad?.interstitial_position_id
        // Missing server values default to a 3-second countdown and 3 loop rounds.
        val forceCountDown = exitModel?.quit_force_ad?.count_down ?: 3
        val loopCount = exitModel?.quit_force_ad?.loop_count ?: 3
        forceLoopCount = loopCount
        forceLoopCount = exitModel?.quit_force_ad?.loop_count ?: 3
        val showLoading = (exitModel?.quit_force_ad?.show_loading ?: 0) == 1
        // Both placement ids are required. Otherwise nothing is shown and false is returned, with
        // isShow still false.
        if (null != rewardPlacementId && null != interstitialPlacementId) {
            lastInterceptTime = System.currentTimeMillis()
            isShow = true
            if (null == mixedMediaLoaderHelper) {
                mixedMediaLoaderHelper = MobMixedMediaLoaderHelper()
            }
            // Cancels any media request still pending from an earlier intercept before the new
            // loop starts.
            mixedMediaLoaderHelper?.handleCancelMediaRequest()
            val quitForceAdCountToday = YouthSpUtils.QUIT_FORCE_AD_COUNT_TODAY
            // The daily counter is raised before any ad loads, so a failed load still uses up
            // today's attempt.
            quitForceAdCountToday.value = quitForceAdCountToday.value + 1
            if (showLoading) {
                // With show_loading set to 1, the ad loop starts only after the loading dialog
                // calls back, which it receives together with the countdown.
                QuitForceShowAdLoadingDialog(activity, forceCountDown) {
                    showQuitForceMob(rewardPlacementId, interstitialPlacementId)
                }.show()
            } else {
                showQuitForceMob(rewardPlacementId, interstitialPlacementId)
            }
        }
        return isShow
    }

    /**
     * 展示退出插屏
     */
    private fun showQuitForceMob(
        rewardPlacementId: String,
        interstitialPlacementId: String,
    ) {
        // Ends the loop. With loop_count 3, the counter goes 3 to 2 to 1 to 0 across three
        // interstitials, and the fourth call does nothing.
        if (forceLoopCount > 0) {
            mixedMediaLoaderHelper?.requestMixedMedia(
                activity,
                "",
                rewardPlacementId,
                true,
                true,
            ) { _, _, _ ->
                showQuitMobInterstitial(rewardPlacementId, interstitialPlacementId)
            }
        }
    }

    private fun showQuitMobInterstitial(
        rewardPlacementId: String,
        interstitialPlacementId: String,
    ) {
        // Cancels any pending interstitial request before issuing the next one.
        mobInterstitialLoaderHelper.handleCancelMediaRequest()
        mobInterstitialLoaderHelper.requestInterstitial(
            activity,
            "",
            interstitialPlacementId,
            true,
        ) {
            // The count drops before the reward request, so a round counts as used whether or not
            // the reward call succeeds.
            forceLoopCount--
            if (MyApp.isLogin()) {
                ApiService.getInstance()
                    .toGetReward2(
                        exitModel?.quit_force_ad?.reward_action ?: "",
                        mediaExtra = it.toYouthMediaExtra("").toJson(),
                    )
                    .youthSubscribe(null, YouthObserverSuccess<YouthResponse<HttpDialogRewardInfo>> {
                        showQuitForceMob(rewardPlacementId, interstitialPlacementId)
                        // The reward toast is shown only when the response carries a non-null
                        // score.
                        if (null != it.items && null != it.items!!.score) {
                            ToastUtils.showRewardScoreToast("观看广告奖励", it.items!!.score)
                        }
                    },
                        {
                            showQuitForceMob(rewardPlacementId, interstitialPlacementId)
                        },
                        null)
            } else {
                showQuitForceMob(rewardPlacementId, interstitialPlacementId)
            }
        }
    }

    /**
     * 是否展示退出弹窗
     */
    private fun checkIsShowWithDrawDialog(withDraw: HomeExitWithdraw?): Boolean {
        // For logged-out users, the current value of isShow is returned unchanged, which may be
        // true from an earlier dialog.
        if (!MyApp.isLogin()) {
            return isShow
        }
        val lastMillis = SP2Util.getLong("home_exit_with_draw_show_millis", 0L)
        // The stored time is compared with today's date. A value of 0 means never shown.
        if (lastMillis != 0L && TimeUtils.isToday(lastMillis)) {
            // 当天已展示过，不再弹出
            return isShow
        }
        isShow = true
        // The timestamp is written before the dialog is created, so today's slot is used even if
        // showing fails.
        SP2Util.putLong("home_exit_with_draw_show_millis", System.currentTimeMillis())
        NewcomerExtractDialog.createDialog(activity).showDialog(
            withDraw)
        return isShow
    }

    private fun checkIsShowRedWithDrawDialog(withDraw: RedWithDraw?): Boolean {
        if (!MyApp.isLogin()) {
            return isShow
        }
        val lastMillis =
            DateCacheUtils.checkIsDateShow("home_exit_with_red_draw_show_millis", "1")
        // The dialog is shown and the date is recorded only when the check returns true. Otherwise
        // isShow keeps its previous value.
        if (lastMillis) {
            isShow = true
            DateCacheUtils.setDateShow("home_exit_with_red_draw_show_millis")
            NewcomerRedExtractDialog.createDialog(activity).showDialog(withDraw)
        }
        return isShow
    }

    /**
     * 首页福利提现弹窗
     */
    fun checkIsShowWelfareDrawDialog(): Boolean {
        if (!MyApp.isLogin()) {
            return isShow
        }
        exitModel?.apply {
            quit_welfare_withdraw?.let {
                // Here isShow takes the dialog's own result, so a false result can clear an
                // earlier true.
                isShow = HomeExitWithdrawDialog.showDialog(activity, it)
            }
        }
        return isShow
    }

    /**
     * 退出弹窗
     */
    private fun checkIsShowCoinSignDialog(info_new: TaskCenterNewHandInfo): Boolean {
        // Builds a TaskCenterItemInfo for HomeUserExitDialog. It copies the list into a new
        // ArrayList and maps label to sub_title, with day and label_en copied as they are.
        val info = TaskCenterItemInfo()
        info.other_data = ArrayList()
        info.other_data.addAll(info_new.list)
        info.day = info_new.day
        info.sub_title = info_new.label
        info.label_en = info_new.label_en
        // isShow is only ever raised here, never lowered.
        if (HomeUserExitDialog.showDialog(activity, info)) {
            isShow = true
        }
        return isShow
    }

    /**
     * 隔天领红包退出弹窗
     */
    private fun checkIsShowRedPacketExitDialog(model: RedPacketSignInfo?): Boolean {
        if (MyApp.isLogin()) {
            val todayShowed =
                DateCacheUtils.checkIsDateShow("home_exit_sign_tomorrow_show_millis", "1")
            // The date is recorded only when the check passes, the model is present and the dialog
            // reports that it was shown.
            if (todayShowed && model != null && HomeRedPacketTomorrowSignExitDialog.showDialog(activity, model)) {
                DateCacheUtils.setDateShow("home_exit_sign_tomorrow_show_millis")
                isShow = true
            }
        }
        return isShow
    }

    companion object {
        /**
         * 退出弹窗信息
         */
        var exitModel: HomeExitModel? = null

        fun createHomeExitHelp(activity: Activity): HomeExitHelp {
            return HomeExitHelp(activity)
        }

        fun preLoad() {
            AppUtil.isNotificationPermissionOpen(MyApp.appContext)
        }
    }
}
