/*
 * Reports short-video exposures to the server and reacts to the withdraw config it returns.
 * recordVideoExposure either hands each unseen item to RewardFloatWindowManager, or passes a chain
 * of guards and starts one countSmallVideo request at a time. Its success handler stores the
 * config, may open a LuckDrawDialog and updates the float view. videoArray, reportItemId,
 * baseDialog and lastClickTime persist across calls, so earlier responses shape later exposures.
 */
package cn.callerio.news.ui.home.dailywithdraw

import android.app.Activity
import android.content.Context
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.ext.addDestroyObserver
import cn.callerio.news.basic.ext.getLifecycleOrNull
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.isNull
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.extension.videoMixedMediaPositionId
import cn.callerio.news.model.DailyWithdrawConfig
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.home.dailywithdraw.floatview.DailyWithdrawFloatView
import cn.callerio.news.ui.home.dailywithdraw.lottery.LuckDrawDialog
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.shortvideo2.utils.ShortVideoUtils
import cn.callerio.news.window.OnWindowLifecycleCallbacks
import cn.callerio.news.window.YouthWindowManager
import io.reactivex.disposables.Disposable
import java.lang.ref.SoftReference

object DailyWithdrawManager {

    private const val TAG = "DailyWithdrawManager"

    var dailyWithdrawFloatView: DailyWithdrawFloatView? = null
    /**
     * Item ids the server has answered; an id is added only in the success handler, so a failed
     * request leaves the item reportable.
     */
    private val videoArray: HashSet<String> by lazy { hashSetOf() }

    /**
     * A cleared soft reference reads as no dialog showing; the dismiss listener and the activity
     * destroy observer both reset it to null.
     */
    private var baseDialog: SoftReference<BaseDialog>? = null

    var currentDailyWithdrawConfig: DailyWithdrawConfig? = null


    /**
     * Non-null and not disposed while a countSmallVideo request runs; the complete callback clears
     * it.
     */
    private var countSmallVideoSubscribe: Disposable? = null

    fun recordVideoExposure(
        activity: Activity?,
        itemId: String,
        showRedPackageFun: (MediaSceneConfig) -> Unit
    ) {

        // With the new task reward window enabled, each item id is reported once and none of the
        // request logic below runs.
        if (RewardFloatWindowManager.enableNewTaskRewardWindow) {
            if (!reportItemId.contains(itemId)) {
                reportItemId.add(itemId)
                RewardFloatWindowManager.reportReadContent()
            }
            return
        }

        activity ?: return

        if (!ShortVideoUtils.isCanShow()) {
            YouthLogger.v(TAG, "上报视频,不满足条件, 跳过")
            return
        }

        if (baseDialog?.get()?.takeIf { it.isShowing } != null) {
            YouthLogger.v(TAG, "上报视频,baseDialog(${baseDialog?.get()?.javaClass?.simpleName}) 显示中, 跳过")
            return
        }

        countSmallVideoSubscribe?.takeIf { !it.isDisposed }?.also {
            YouthLogger.v(TAG, "上报视频,countSmallVideoSubscribe 请求中, 跳过")
            return
        }

        if (videoArray.contains(itemId)) {
            YouthLogger.v(TAG, "当前视频已上报, 跳过")
            return
        }

        val mediaExtra = currentDailyWithdrawConfig?.doubleMediaSceneConfig
            .videoMixedMediaPositionId(
                currentDailyWithdrawConfig?.doubleMediaSceneConfig.isNull()
            )
            .run {
                ModuleMediaCacheManager.peekYouthMediaExtra(this)
            }?.toJson()

        countSmallVideoSubscribe = ApiService
            .getInstance()
            .countSmallVideo(itemId, mediaExtra)
            .compose(RxSchedulers.io_main())
            .subscribe({ model ->

                videoArray.add(itemId)
                // A response whose items is not a DailyWithdrawConfig stops here after the id was
                // recorded, so that item is not retried and the float view is left unchanged.
                val withdrawConfig = (model.items as? DailyWithdrawConfig) ?: return@subscribe
                currentDailyWithdrawConfig = withdrawConfig

                // Only stays true when neither dialog branch applies
                var showFloatView = true

                // 有弹窗, 弹出
                if (withdrawConfig.dialogStatus == "1" && withdrawConfig.doubleMediaSceneConfig != null && withdrawConfig.rewardAction != null) {

                    /*
                        少于2分钟, 不弹窗
                     */
                    if (System.currentTimeMillis() - lastClickTime >= 2 * 60 * 1000) {
                        // The timestamp is taken before tryShowDialog, so a second qualifying
                        // response 90 seconds later (90000 < 120000) skips the dialog yet still
                        // hides the float view.
                        lastClickTime = System.currentTimeMillis()
                        tryShowDialog(activity, withdrawConfig)
                    }
                    showFloatView = false

                } else if (withdrawConfig.dialogStatus == "2" && withdrawConfig.luckDisk != null) {
                    // Checked again because the response arrives asynchronously, after the guard
                    // at the top of the method.
                    if (baseDialog?.get()?.takeIf { it.isShowing } == null) {
                        LuckDrawDialog(activity as Context, withdrawConfig.luckDisk!!, false).apply {

                            baseDialog = SoftReference(this)
                            // Both hooks cancel the tracked dialog and clear the reference, so it
                            // does not outlive the activity and stops blocking later exposures.
                            activity
                                .getLifecycleOrNull()
                                ?.addDestroyObserver {
                                    baseDialog?.get()?.cancel()
                                    baseDialog = null
                                }
                            setOnDismissListener {
                                baseDialog?.get()?.cancel()
                                baseDialog = null
                            }
                        }.also {
                            it.show()
                        }
                    }
                    showFloatView = false
                }

                dailyWithdrawFloatView?.updateFloatView(showFloatView)

                // Runs regardless of the dialog branches, and only when showSurpriseRed is "1" and
                // the surprise config is present.
                if (withdrawConfig.showSurpriseRed == "1") {
                    withdrawConfig.surpriseMediaSceneConfig?.let(showRedPackageFun)
                }

            }, {
                YouthLogger.e(TAG, it)
            }, {
                countSmallVideoSubscribe = null
            })
    }

    /**
     * Starting at -1 lets the first qualifying response pass the two-minute check.
     */
    private var lastClickTime = -1L

    fun tryShowDialog(activity: Activity?, withdrawConfig: DailyWithdrawConfig): Boolean {
        return false
    }

    private val onWindowLifecycleCallbacks by lazy {
        object : OnWindowLifecycleCallbacks {
            override fun onResumedIntercept(manager: YouthWindowManager, activity: Activity) {
                checkRewardVisibleStatus(activity)
            }
        }
    }

    fun checkRewardVisibleStatus(activity: Activity) {
    }

    private fun initDailyWithdrawFloatViewView(activity: Activity?) {
    }

    fun removeDailyWithdrawFloatViewView(activity: Activity) {
    }

    /**
     * Insertion-ordered set for the new-task path, filled without waiting for any server reply.
     */
    private val reportItemId: MutableSet<String> by lazy {
        linkedSetOf()
    }

    fun showLuckDrawDialog(activity: Activity, isInWithdrawPage: Boolean = false, showBlock: (() -> Unit)?) {
    }

    /**
     * Navigates by action name, handing a NavInfo to NavHelper.
     */
    fun toShortVideo(activity: Activity) {
        NavInfo().apply {
            action = "to_short_video_page"
            NavHelper.nav(activity, this)
        }
    }

    fun fetchConfig(activity: Activity) {
        fetchConfig(activity, null)
    }

    fun fetchConfig(activity: Activity, successRunnable: Runnable? = null) {
    }

    fun updateFloatView(withdrawWindow: DailyWithdrawConfig) {
    }
}
