/*
 * Keeps one app-wide reward float view and one withdraw float view, and decides on which activity
 * each is attached and what reward scene it shows. Scenes come from the resumed activity, from
 * login, logout and config events, or from direct calls. Each call stores a target scene on the
 * reward view first and then applies the shown scene. Timers and tip animations are sent to the
 * same reward view. The withdraw view is enabled only for new-task scenes. Tips pass through
 * optional interceptors held as soft references before the reward view shows them.
 */
package cn.callerio.news.ui.reward

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import cn.callerio.news.MyApp
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.model.AcceptRewardInfo
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.config.AppVersionConfig
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.reward.impl.RewardScene
import cn.callerio.news.ui.reward.impl.RewardViewV2
import cn.callerio.news.ui.reward.impl.WechatWithdrawView
import cn.callerio.news.ui.reward.impl.getLocationOnScreen as getLocationOnScreenPoint
import cn.callerio.news.ui.reward.impl.getLocationOnScreenRectF
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.window.OnWindowLifecycleCallbacks
import cn.callerio.news.window.YouthWindowManager
import com.blankj.utilcode.util.ActivityUtils
import java.lang.ref.SoftReference

@SuppressLint("StaticFieldLeak")
object RewardFloatWindowManager {

    private const val TAG = "RewardFloatWindowManager"

    /**
     * The views below are built from the application context, so the same view instances can be
     * attached to whichever activity is in front.
     */
    val context: BaseApplication = BaseApplication.getApplication()

    internal val rewardView = RewardViewV2(context)

    val rewardViewOutside: RewardViewV2 get() = rewardView

    private val withdrawView = WechatWithdrawView(context)

    val withdrawViewOutside: WechatWithdrawView get() = withdrawView

    /**
     * Recomputed on every read from the view's current screen position, so callers get the latest
     * place after a move or relayout.
     */
    val rewardViewLocation: RectF get() = rewardView.getLocationOnScreenRectF()

    val rewardScene: RewardScene? get() = rewardView.getRewardScene()

    /**
     * True when the top activity is a ContentCommonActivity, or a HomeActivity that reports it is
     * on its home fragment; false for any other top activity or when there is none.
     */
    val currentInArticlePage: Boolean
        get() {
            val topActivity = YouthAppUtils.getTopActivity()
            return topActivity is ContentCommonActivity
                    || (topActivity as? HomeActivity)?.currentInHomeFragment() == true
        }

    /**
     * 判断新手任务悬浮窗开关是否打开
     */
    val enableNewTaskRewardWindow: Boolean
        get() {
            return AppConfigHelper.isNewTask()
                    && !AppConfigHelper.isCleanVersion()
        }

    /**
     * 判断红包悬浮窗开关是否打开
     */
    val enableRedRewardWindow: Boolean
        get() {
            if (!MyApp.isLogin()) {
                return false
            }
            if (!MyApp.isRedPacket()) {
                return false
            }
            return AppConfigHelper.getConfig()
                .read_red
                .read_circle_red == 1
        }

    /**
     * 判断金币悬浮窗开关是否打开
     */
    val enableEggRewardWindow: Boolean
        get() {
            if (!MyApp.isLogin()) {
                return false
            }
            return AppConfigHelper.getConfig()
                .golden_egg_circle == 1
        }

    /**
     * Held as soft references, so an interceptor the GC has cleared is skipped in
     * showAcceptRewardTips.
     */
    var shortVideoRewardTipsIntercept: SoftReference<AcceptRewardTipsIntercept>? = null

    var acceptRewardTipsIntercept: SoftReference<AcceptRewardTipsIntercept>? = null

    /**
     * Callbacks are stored in a set shared through RewardScene, so adding the same callback twice
     * keeps one entry.
     */
    fun addRewardCallback(rewardCallback: RewardCallback) {
        RewardScene.rewardCallbackSet.add(rewardCallback)
    }

    fun removeRewardCallback(rewardCallback: RewardCallback) {
        RewardScene.rewardCallbackSet.remove(rewardCallback)
    }

    fun tryPlayCountTimerAnimation(redMoney: String) {
        val circleTip = BonusComplete.CircleTip(
            type = "3",
            total_red = redMoney
        )
        rewardView.tryPlayCountTimerAnimation(circleTip)
    }

    /**
     * Closes all child windows whenever the reward view is attached, detached or moved on screen,
     * so tips anchored to its old position do not stay behind.
     */
    private class RewardViewAttachListener constructor(
        private val rewardView: RewardViewV2
    ) : ViewTreeObserver.OnWindowAttachListener {

        private val tempLocation = IntArray(2)

        // 检测悬浮窗内部 View 位置信息 前后两次是否一致，不等于则代表有位置上的变化
        private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val oldX = tempLocation[0]
            val oldY = tempLocation[1]
            rewardView.getLocationOnScreen(tempLocation)
            val newX = tempLocation[0]
            val newY = tempLocation[1]
            if (oldX != newX || oldY != newY) {
                ChildWindowManager.forceCloseAllChildWindow()
            }
        }

        override fun onWindowAttached() {
            val viewTreeObserver = rewardView.viewTreeObserver
            viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
            ChildWindowManager.forceCloseAllChildWindow()
        }

        override fun onWindowDetached() {
            //移除前先，关闭所有打开的子窗口
            ChildWindowManager.forceCloseAllChildWindow()
            val viewTreeObserver = rewardView.viewTreeObserver
            viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    init {
        YouthWindowManager.getInstance()
            .addOnWindowLifecycleCallbacks(object : OnWindowLifecycleCallbacks {
                // On every resume, the scene is picked from the activity: Home and More activities
                // give their own current scene, a null becomes Empty, and ContentCommonActivity
                // gets the new-task article scene only when the new-task window is enabled.
                override fun onResumedIntercept(manager: YouthWindowManager, activity: Activity) {
                    //redirect 目标场景
                    val scene = when (activity) {
                        is HomeActivity -> activity.currentRewardScene
                        is MoreActivity -> activity.currentRewardScene
                        is ContentCommonActivity -> {
                            if (enableNewTaskRewardWindow) {
                                RewardScene.NewTaskScene.articleDetailPage
                            } else if (enableEggRewardWindow) {
                                RewardScene.Empty
                            } else {
                                RewardScene.Empty
                            }
                        }
                        else -> RewardScene.Empty
                    } ?: RewardScene.Empty
                    // The scene is set before the views are added, so the flags below and the view
                    // agree on the same scene.
                    rewardView.setRewardScene(scene)
                    //开启悬浮窗显示
                    manager.addFloatWindowView(activity, rewardView,
                        scene !is RewardScene.Empty
                    )
                    /**
                     * 新版提现悬浮特殊处理
                     */
                    manager.addFloatWindowView(activity, withdrawView,
                        scene is RewardScene.NewTaskScene
                    )
                }
            }
            )
        /**
         * 每当登录之后，重新检查一下悬浮窗应该显示的状态
         */
        RxStickyBus.getInstance().toObservable(LoginEvent::class.java) {
            val config = AppConfigHelper.getConfig()
            if (config == null) {
                return@toObservable
            }
            RewardFloatWindowManager.checkWindowShowStatus(config)
        }
        /**
         * 每当账号退出登录之后，需要重置提现悬浮窗口
         */
        RxStickyBus.getInstance().toObservable(LoginOutEvent::class.java) {
            // After logout, only a HomeActivity keeps its own scene. Any other top activity passes
            // null, which checkRewardVisibleStatus turns into Empty and a paused timer.
            ActivityUtils.getTopActivity()?.apply {
                val targetScene = if (this is HomeActivity) {
                    currentRewardScene
                } else {
                    null
                }
                RewardFloatWindowManager.checkRewardVisibleStatus(this, targetScene)
            }
        }

        /**
         * 任务配置发生变更，需要重置下悬浮窗的显示状态
         */
        RxStickyBus.getInstance().toObservable(AppVersionConfigEvent::class.java) {
            checkWindowShowStatus(it.config)
        }

        /**
         * 当前页面创建后，触发一次悬浮窗显示状态检查
         */
        ActivityUtils.getTopActivity()?.doOnCreate {
            checkWindowShowStatus(
                AppConfigHelper.getConfig()
            )
        }
    }

    /**
     * Ignores configs that belong to another user or where is_register is not 1. It also does
     * nothing when no target scene was stored earlier, or when the top activity is neither
     * ContentCommonActivity nor a HomeActivity with a scene.
     */
    private fun checkWindowShowStatus(config: AppVersionConfig) {
        //用户token的user_id与接口返回的 user_id 不一致，不修改配置，忽略处理
        if (config.user_id != MyApp.getUser().userId) {
            return
        }
        if (config.is_register != 1) {
            return
        }

        ActivityUtils.getTopActivity()?.doOnCreate { activity ->
            //读取悬浮窗之前设置的目标场景
            val targetRewardScene = rewardView.getTargetRewardScene()
                ?: return@doOnCreate
            when (activity) {
                is ContentCommonActivity -> {
                    checkRewardVisibleStatus(activity, targetRewardScene)
                }
                is HomeActivity -> activity.apply {
                    if (this.currentRewardScene != null) {
                        checkRewardVisibleStatus(this, targetRewardScene)
                    }
                }
            }
        }
    }

    //检查奖励悬浮窗可见性
    fun checkRewardVisibleStatus(originActivity: Activity, targetScene: RewardScene?) {
        // The target is stored even when it is null, which clears any earlier target, so a later
        // pauseProgress(null) or checkWindowShowStatus also sees no target.
        rewardView.setTargetRewardScene(targetScene)
        val newScene = targetScene ?: RewardScene.Empty
        rewardView.setRewardScene(newScene)
        // An Empty scene also stops the running timer, so the hidden view does not keep counting.
        if (newScene is RewardScene.Empty) {
            rewardView.pauseProgress()
        }
        originActivity.doOnCreate {
            //开启悬浮窗显示
            YouthWindowManager.getInstance().addFloatWindowView(it, rewardView,
                newScene !is RewardScene.Empty
            )

            /**
             * 新版提现悬浮特殊处理
             */
            YouthWindowManager.getInstance().addFloatWindowView(it, withdrawView,
                newScene is RewardScene.NewTaskScene
            )
        }
    }

    fun tryPlayWithdrawTipsAnimation(totalRed: String) {
        val circleTip = BonusComplete.CircleTip(
            type = "2",
            total_red = totalRed
        )
        // Posted to the view's queue, so the animation starts only after work already queued on
        // the view, such as a pending layout.
        rewardView.post {
            rewardView.tryPlayCountTimerAnimation(circleTip)
        }
    }

    /**
     * 开始执行计时
     */
    fun startProgress(targetScene: RewardScene?) {
        //设定目标场景
        val callScene = targetScene ?: return
        //设置目标场景
        rewardView.setTargetRewardScene(callScene)
        // The target is kept even when the view is not in the window manager. The timer starts
        // only when the view is there, using the scene's triggerDuration.
        if (YouthWindowManager.getInstance().contains(rewardView)) {
            rewardView.setRewardScene(callScene)
            //开启计时
            rewardView.startProgress(callScene.triggerDuration)
        }
    }

    /**
     * 上报阅读时间
     */
    fun reportReadContent() {
        if (enableNewTaskRewardWindow) {
            // Both calls refresh the withdraw view, passing "0" here and "1" from initReadContent.
            // Neither does anything while the new-task window is disabled.
            withdrawView.refreshData("0")
        }
    }

    /**
     * 初始化阅读时间
     */
    fun initReadContent() {
        if (enableNewTaskRewardWindow) {
            withdrawView.refreshData("1")
        }
    }

    /**
     * 中断计时
     */
    fun pauseProgress(targetScene: RewardScene?) {
        //停止计时之前，应该读取下悬浮窗目标场景
        val callScene = targetScene ?: rewardView.getTargetRewardScene()
        //重设目标场景
        rewardView.setTargetRewardScene(callScene)
        if (YouthWindowManager.getInstance().contains(rewardView)) {
            if (callScene != null) {
                rewardView.setRewardScene(callScene)
            }
            rewardView.pauseProgress()
        }
    }

    fun tryPlayTextMessageAnimation(text: String) {
        val circleTip = BonusComplete.CircleTip(
            type = "1",
            toast_label = text
        )
        rewardView.post {
            rewardView.tryPlayCountTimerAnimation(circleTip)
        }
    }

    fun showTextTips(
        text: CharSequence,
        abortIfDiff: Boolean = true,
        runnable: Runnable? = null
    ) {
        // When the view is not attached yet, a one-shot listener removes itself on the first
        // attach and then posts the tip. Each such call adds its own listener, so the tips queue
        // up in call order.
        if (ViewCompat.isAttachedToWindow(rewardView)) {
            rewardView.post(RewardFloatWindowManagerShowTextTipsClosure1x1(text, abortIfDiff, runnable))
        } else {
            rewardView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    rewardView.removeOnAttachStateChangeListener(this)
                    rewardView.post(RewardFloatWindowManagerShowTextTipsClosure1x1(text, abortIfDiff, runnable))
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    // 只检查现金升级提示的显示条件，不执行显示动作
    fun tryShowRewardUpgradeTips() {
        if (!UserUtil.isLogin()) {
            return
        }
        if (AppConfigHelper.getConfig().user_id != MyApp.getUser().userId) {
            return
        }
        if (AppConfigHelper.getConfig().is_register != 1) {
            return
        }

        if (AppConfigHelper.getConfig().read_red.read_circle_red != 2) {
            return
        }
        if (!YouthSpUtils.SHOWED_REWARD_UPGRADE_TIPS.value) {
            return
        }
    }

    /**
     * 显示奖励信息提示框
     */
    fun showAcceptRewardTips(info: AcceptRewardInfo): Boolean {
        // The window rect is built from the screen position plus the view size. For example, a
        // point of (900, 400) with size 120×150 gives Rect(900, 400, 1020, 550).
        val point = rewardView.getLocationOnScreenPoint()
        val rewardWindowRect = Rect(
            point.x, point.y,
            point.x + rewardView.width,
            point.y + rewardView.height
        )
        // The short-video interceptor is asked first. The first one that returns true ends the
        // call with true and nothing is shown here.
        shortVideoRewardTipsIntercept?.get()?.let {
            if (it.onIntercept(rewardWindowRect, info)) {
                return true
            }
        }
        acceptRewardTipsIntercept?.get()?.let {
            if (it.onIntercept(rewardWindowRect, info)) {
                return true
            }
        }
        // With a banner, the amount goes to the child-window tips and the view plays its animation
        // with empty text. Without one, the view itself shows the score and red-packet text. Both
        // paths return false.
        if (info.showBanner) {
            ChildWindowManager.showBackgroundTips(
                rewardView as ViewGroup,
                info.userScoreTitle,
                info.userScoreStr,
                info.userScoreUnit
            )
            ChildWindowManager.showAcceptRewardTips(rewardView, info.score, info.redPacketStr)
            rewardView.playAnimation("", "")
        } else {
            rewardView.playAnimation(info.score, info.redPacketStr)
        }
        return false
    }

}
