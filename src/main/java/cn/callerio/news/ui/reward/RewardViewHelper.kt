/*
 * Tracks the reading reward for an article or short-video page and drives a floating
 * RewardScoreView from it. The host builds it with the chained setters, calls build(), forwards
 * onResume/onPause/onDestroy, and reports video completion. build() loads the stored ArticleRecord
 * for the article and then decides whether to show the view and start progress. Progress moves in
 * short runs, and fetchReward asks the server for the reward and feeds the answer back into the
 * view. The per-article read count, the daily cap flags and the gold-egg state shared through the
 * companion persist across pages.
 */
package cn.callerio.news.ui.reward

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.ext.isActFinish
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleRecord
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.RewardBean
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.RewardGoldEggAcquireEvent
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.db.ArticleRecordDao
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.homearticle.dialog.HomeLoginDialogDrawer
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireResult
import cn.callerio.news.ui.reward.impl.RewardScene
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AndroidSound
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.component.common.core.control.preference.preference.PrefernceUtils
import com.component.common.utils.DeviceScreenUtils

import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.BlockingBaseObserver

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 阅读红包助手  例如：文章列表、短视频
 */
class RewardViewHelper constructor(context: Activity) {
    /**
     * A weak reference, so holding the helper does not keep the activity alive; every use re-reads
     * it and gives up when it is gone.
     */
    internal val activityReference: WeakReference<Activity> = WeakReference(context)

    private var articleId: String? = ""

    private var sceneId: String? = ""

    private var isFromPush = false

    internal var topTipUrl: String? = ""

    internal var listener: ArticleRewardViewHelperListener? = null

    /**
     * Guards fetchReward so that only one reward request runs at a time. It is cleared when the
     * request finishes, when a red-pack call is skipped, and in onPause.
     */
    internal val rewardFetching = AtomicBoolean(false)

    internal var rewardView: RewardScoreView? = null

    /**
     * Holds ARTICLE or SHORT_VIDEO; any other value matches neither isArticle nor isVideo, so
     * every type-specific branch is skipped.
     */
    private var articleType: Int = ARTICLE

    private var isDefaultLoginDialog: Boolean = true

    private var rewardScene: RewardScene? = null

    internal var article: Article? = null

    interface ArticleRewardViewHelperListener {

        fun onCompleteLogin()

        fun onClickLogin()

        fun onRewardOk(bean: RewardBean) {}

        fun onFirstRecordTurnFull() {}

    }

    /**
     * Last non-null reward answer; an empty response leaves the previous value in place.
     */
    private var rewardBean: RewardBean? = null

    private var articleRecord: ArticleRecord? = null

    private var isShowClickTimeHint: Boolean = false

    /**
     * Persisted as ArticleRecord.click_times; it is set to 1 once the server reports completion or
     * the video finishes, and isMaxReadCount checks exactly for 1.
     */
    private var readMaxCount: Int = 0

    /**
     * Set when initRecordInternal finishes; checkReadTime measures the time spent on the page from
     * this moment, and 0 means it has not started.
     */
    private var enterTime: Long = 0

    private var circleJump: NavInfo? = null

    /**
     * Cached copy of today's daily cap flag that checkTodayMaxCount reads from SP2Util; while
     * true, startProgress only pauses.
     */
    private var isTodayReadMaxCount = false

    private var isNeedsSeeAd = false

    internal val isLogin: Boolean
        get() = MyApp.isLogin()

    private val isArticle: Boolean
        get() = articleType == ARTICLE

    private val isVideo: Boolean
        get() = articleType == SHORT_VIDEO

    private val isMaxReadCount: Boolean
        get() = readMaxCount == 1

    /**
     * All subscriptions of this helper are collected here so onDestroy can dispose them in one
     * call.
     */
    private val subscribeDisposable: CompositeDisposable by lazy(RewardViewHelperSubscribeDisposableClosure2)

    /**
     * One shared Runnable instance, so removeByMainThread can cancel exactly the pending pause
     * that start5Second scheduled.
     */
    private val pauseProgressTask by lazy {
        Runnable {
            pauseProgress()
        }
    }

    /**
     * Installed as the view's listener in initListener, so the view can call back into this
     * helper.
     */
    private val rewardCallback by lazy {
        RewardViewHelperRewardCallbackClosure2x1(this)
    }

    /**
     * When true, progress is delegated to RewardFloatWindowManager for rewardScene instead of the
     * local view.
     */
    private val isRedPackReward: Boolean
        get() = RewardFloatWindowManager.enableRedRewardWindow

    /**
     * 检查登录状态并初始化阅读奖励
     */
    private fun initArticleDetailsReward() {
        // Order matters here: the login check comes first, then the per-article cap, then the
        // daily cap, which must be loaded before startProgress reads isTodayReadMaxCount.
        YouthLogger.d(TAG, "initArticleDetailsReward: ")
        if (!isLogin) {
            rewardView?.showLoginTips()
            showNotLoginFullState(true)
            return
        }
        showNotLoginFullState(false)
        // 当前闻章阅读数超出最大阅读数不进行处理
        if (isMaxReadCount) {
            showMaxReadTips()
            pauseProgress()
            return
        }
        // Refreshes isTodayReadMaxCount for the current day before startProgress consults it.
        checkTodayMaxCount()
        if (isArticle) {
            startProgress()
        }
        // Pages opened from a push request their reward at once with type 1 instead of waiting for
        // progress.
        if (isFromPush) {
            fetchReward(true)
        }
    }

    /**
     * listen the change status event
     */
    private fun initListener() {
        // The sticky-bus handlers are registered with subscribeDisposable, so onDestroy removes
        // them together with the network calls.
        RxStickyBus.getInstance().toObservable(subscribeDisposable, LoginEvent::class.java) {
            // With the new task reward window enabled, this helper does not react to login.
            if (RewardFloatWindowManager.enableNewTaskRewardWindow) return@toObservable
            showNotLoginFullState(false)
            val activity = activityReference.get()
            val lifecycleOwner = activity as? BaseActivity
            val state = lifecycleOwner?.lifecycle?.currentState
            // The reward is only requested while the page is in the foreground; a login completed
            // in the background only resets the progress.
            if (state == Lifecycle.State.RESUMED) {
                fetchReward(isFromPush)
            }
            rewardView?.initProgress()
            // Progress restarts only when an article is set and is not an article; with a null
            // article nothing starts.
            if (article?.isArticle == false) {
                startProgress()
            }
            // 登录成功进页面执行
            loadGoldEggInfo()
        }
        RxStickyBus.getInstance()
            .toObservable(subscribeDisposable, LoginOutEvent::class.java) {
                // Assigning null also overwrites the persisted record through the companion
                // delegate.
                goldEggInfo = null
                rewardView?.initProgress()
                rewardView?.checkChangeRewardUi()
            }
        // Applies gold-egg acquisition results only while this activity is resumed, so background
        // pages that share the static goldEggInfo ignore them.
        RxStickyBus.getInstance()
            .toObservable(subscribeDisposable, RewardGoldEggAcquireEvent::class.java) {
                val lifecycleOwner = activityReference.get() as? LifecycleOwner ?: return@toObservable
                if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@toObservable
                goldEggInfo = it.goldEggInfo
                // An acquired egg reloads the egg state; any other result resumes reading progress
                // and redraws.
                if (it.acquireResult is RewardGoldEggAcquireResult.Acquired) {
                    requestGoldEggInfo()
                } else {
                    startProgress()
                    rewardView?.checkChangeRewardUi()
                }
            }
        // The view must already be set with setView before build(), otherwise no callback is
        // attached.
        rewardView?.mListener = rewardCallback
    }

    /**
     * 用户已登录时请求金蛋信息，未登录时仅刷新奖励界面
     */
    private fun loadGoldEggInfo() {
        // The goldEggInfo getter returns null when logged out, so only a UI refresh is needed
        // here.
        if (!isLogin) {
            rewardView?.checkChangeRewardUi()
            return
        }
        requestGoldEggInfo()
    }

    /**
     * 显示阅读上限文案
     */
    private fun showMaxReadTips() {
        val rewardViewBean = AppConfigHelper.getNewsContentConfig().reward_view_bean
        rewardView?.showTopTips(rewardViewBean.topTips, true)
    }

    /**
     * save the common reward record
     */
    private fun saveArticleRecord() {
        YouthLogger.d(TAG, "saveArticleRecord : $articleId")
        // Does nothing until loadRewardConfig has created the record; the fields are copied on the
        // calling thread and the insert runs on the database thread.
        articleRecord?.let {
            it.click_times_hint = isShowClickTimeHint
            it.click_times = readMaxCount
            it.time = System.currentTimeMillis()
            RunUtils.runByDbThread {
                ArticleRecordDao.insertOrReplace(articleRecord!!)
            }
        }
    }

    /**
     * 检查页面阅读时长，超过上限时提示
     */
    private fun checkReadTime() {
        // Only pages that have started (enterTime > 0) and are of a known type are checked.
        if (enterTime > 0 && (isArticle || isVideo)) {
            val delayed = 5 * 60
            val time: Long = System.currentTimeMillis() - enterTime
            // The hint fires once per record: isShowClickTimeHint is saved with the article, so a
            // page that already showed it never shows it again. Example: after 301 s, 301 > 300
            // triggers it.
            if (time / 1000 > delayed && !isShowClickTimeHint) {
                isShowClickTimeHint = true
                // Videos only mark the hint as shown and get no dialog.
                if (isVideo) {
                    return
                }
                val tips = String.format("同一页面的阅读有效时长最多为%s秒，到其他页面继续获取阅读金币吧", delayed)
                val builder = SpannableStringBuilder(tips)
                val colorSpan = ForegroundColorSpan(DeviceScreenUtils.getResourcesColor(R.color.red))
                // The number is formatted in at character 14 of the text, so the span covers
                // characters 14 to 17, the three digits of 300, in red.
                builder.setSpan(colorSpan, 14, "$delayed".length + 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                val activity = activityReference.get() ?: return
                // An AlertDialog cannot be shown on a finishing or destroyed activity, so these
                // cases return first.
                if (activity.isFinishing || activity.isDestroyed) return
                val dialog = AlertDialog.Builder(activity)
                    .setTitle("温馨提示")
                    .setMessage(builder)
                    .setPositiveButton("我知道了", DialogInterface.OnClickListener { dialog, which -> dialog?.dismiss() })
                    .create()
                dialog.show()
            }
        }
    }

    //暂停进度
    private fun pauseProgress() {
        // In red-pack mode the float window owns the progress, and the local view is left alone.
        if (isRedPackReward) {
            RewardFloatWindowManager.pauseProgress(rewardScene)
            return
        }
        YouthLogger.d(TAG, "pauseProgress: $readMaxCount  articleId:$articleId")
        rewardView?.checkChangeRewardUi()
        rewardView?.pause()
    }

    fun tryUpdateCurrentRotateCount(currentReadRedCircle: Int) {
        // Stores the next lap, one past the given count (2 becomes 3); it is a no-op without a
        // scene.
        rewardScene?.currentRotateCount = currentReadRedCircle + 1
    }

    /**
     * 跳转登录
     */
    internal fun toLogin() {
        // When the helper must not show its own dialog, the choice is handed to the listener's
        // onCompleteLogin.
        if (isDefaultLoginDialog) {
            login()
        } else {
            listener?.onCompleteLogin()
        }
    }

    private fun login() {
        val activity = this.activityReference.get() ?: return
        val pageName = if (isArticle) {
            "文章详情页悬浮窗"
        } else {
            "视频页领红包悬浮窗"
        }
        // The page name tells the dialog which floating entry opened it, and the callback passed
        // here requests a non-push reward.
        HomeLoginDialogDrawer.showDialog(activity, false, {
            fetchReward(false)
        }, null, sceneId, pageName)
    }

    /**
     * view request the reward and handle all the request result
     *
     * @param isPush whether the reward comes from push; requested with type 1 on the backend
     */
    internal fun fetchReward(isPush: Boolean) {
        // Returns at once when a request is already in flight; otherwise it claims the flag, which
        // each branch below must release.
        if (!rewardFetching.compareAndSet(false, true)) return
        // In red-pack mode only push rewards are requested here; a non-push call releases the flag
        // at once, because no request will clear it.
        if (isRedPackReward) {
            if (isPush) {
                requestRewardByRedPack(articleId ?: "", 1)
            } else {
                rewardFetching.set(false)
            }
            return
        }
        YouthLogger.d(TAG, "getReward-> isPush: $isPush;")
        // A non-push fetch also restarts the short progress run before the request goes out.
        if (!isPush) {
            start5Second()
        }
        // The backend type is 1 for push and 0 otherwise; a null id is sent as an empty string.
        requestReward(articleId ?: "", if (isPush) 1 else 0)
    }

    private fun requestRewardByRedPack(id: String, type: Int) {
        // Same endpoint as requestReward, but the response is handled by a separate observer;
        // doFinally frees rewardFetching on success, error or dispose.
        ApiService.getInstance().reward(id, type.toString())
            .doOnSubscribe { subscribeDisposable.add(it) }
            .doFinally { rewardFetching.set(false) }
            .subscribe(RewardViewHelperRequestRewardByRedPackClosure3())
    }

    private fun requestReward(id: String, type: Int) {
        // Registering the subscription lets onDestroy cancel it, and doFinally always releases
        // rewardFetching so the next fetch can start.
        ApiService.getInstance().reward(id, type.toString())
            .doOnSubscribe { subscribeDisposable.add(it) }
            .doFinally { rewardFetching.set(false) }
            .subscribe(object : BlockingBaseObserver<BaseResponseModel<RewardBean?>>() {
                override fun onNext(response: BaseResponseModel<RewardBean?>) {
                    // A response without items returns before the assignment, so nothing changes.
                    this@RewardViewHelper.rewardBean = response.items ?: return
                    this@RewardViewHelper.rewardBean?.apply {
                        //回调领取红包
                        listener?.onRewardOk(this)
                        //完成红包奖励任务，播放声音
                        if (playSound == 1) {
                            AndroidSound.getInstance().play(R.raw.snd_pushs_coins)
                        }
                        //成功领取红包奖励，更新进度条
                        rewardView?.updateProgress(reward_timer_num = reward_timer_num * 1000)
                        // Completion sets readMaxCount to 1 and saves it, so later startProgress
                        // calls for this article only pause.
                        if (this.isComplete) {
                            // 完成了列表阅读
                            readMaxCount = 1
                            saveArticleRecord()
                            // 完成了视频阅读
                            if (isVideo) {
                                rewardView?.pause()
                            }
                        }
                        // 领取次数提示
                        rewardView?.showTopTips(times_title)

                        // The daily cap flag is keyed by date and type, for example D + "reward1"
                        // for articles on day D; checkTodayMaxCount reads and resets the same key.
                        val todayDate = YouthDateUtils.getTodayDate()
                        val key = "${todayDate}reward$articleType"
                        // 记录今日是否已达上限
                        if (isArticle && this.isTodayArticleMax) {
                            isTodayReadMaxCount = true
                            SP2Util.putBoolean(key, true)
                        } else if (isVideo && this.isTodayVideoMax) {
                            isTodayReadMaxCount = true
                            SP2Util.putBoolean(key, true)
                        }
                        // 更新记录
                        val numTimes = this.timer_num
                        val totalTimes = this.timer_total

                        val continue_double = this.continue_double
                        val has_timer_reward = this.has_timer_reward
                        // The waiting state and typeWatchNotice are carried over from the previous
                        // egg info, because the reward response does not contain them.
                        val hadWaitReceive = goldEggInfo?.isWaitReceive ?: false

                        val eggType = timer_reward?.type ?: 0
                        val typeWatchNoticeTitle = timer_reward?.title ?: "恭喜获得金蛋奖励"
                        val typeWatchNoticeDesc = timer_reward?.desc ?: ""

                        val score = timer_reward?.score ?: 0
                        val doubling = double_left
                        val timesTitle = is_double
                        val typeWatchNotice = goldEggInfo?.typeWatchNotice
                        val mediaConfig = timer_reward?.youthMediaConfig
                        // Replacing goldEggInfo also persists it as JSON through the companion
                        // delegate.
                        goldEggInfo = RewardGoldEgg(has_timer_reward, numTimes, totalTimes,
                            continue_double, eggType, typeWatchNoticeTitle, typeWatchNoticeDesc, score,
                            isWaitReceive = hadWaitReceive, doubleLeft = doubling, isDouble = timesTitle,
                            typeWatchNotice = typeWatchNotice, youthMediaConfig = mediaConfig)
                        rewardView?.checkChangeRewardUi()

                        //处理动画/金额
                        val score2 = read_score ?: ""
                        // The plus animation runs only for a non-empty score other than "0", and
                        // only while no gold egg waits to be collected.
                        if (score2 != "0" && score2.isNotEmpty()) {
                            if (goldEggInfo?.isWaitReceive != true) {
                                //加钱动画
                                rewardView?.playRewardPlusAnimation(
                                    readScore = score2,
                                    limitNumber = user_score_title ?: "",
                                    walletTip = user_score_str ?: "",
                                    scoreUnit = user_score_unit ?: "",
                                    isDouble = this.isDoubleReward,
                                    scoreShow = this.score_show == "1"
                                )
                            }
                        }
                        //开始预加载
                        timer_reward?.youthMediaConfig?.let {
                            MobMixedMediaLoaderHelper().preloadMobMixedMedia(it.media_mixed_position_id)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    YouthLogger.e(TAG, "on error :: ${e.message}")
                }


            })
    }

    fun requestGoldEggInfo() {

    }

    /**
     * 开启金蛋
     */
    internal fun requestGoldEggOpen(positionId: String?, nextBlock: (RewardGoldEgg) -> Unit) {
        // Without an article id no request is sent and nextBlock is never called.
        val articleId = this.articleId ?: return
        // The request condition is the cached media extra for the given position, or the
        // small-video reward position when none is given, as JSON; it falls back to an empty
        // string.
        val cond = ModuleMediaCacheManager.peekYouthMediaExtra(
            positionId ?: ModuleMediaConfigHelper.loadSmallVideoRewardPositionId()
        ).toJson().orEmpty()
        ApiService.getInstance().rewardGoldEggOpen(articleId, null, cond)
            .youthSubscribe({ subscribeDisposable.add(it) }, {
                val items: RewardBean? = it.items
                // On success the caller gets a fresh RewardGoldEgg built from timer_reward;
                // otherwise the stored egg drops its waiting flag and next-egg state, is written
                // back and redrawn.
                if (items != null) {
                    val item = RewardGoldEgg().apply {
                        this.type = items.timer_reward.type
                        this.score = items.timer_reward.score
                        this.scoreLabel = items.timer_reward.scoreLabel
                        this.title = items.timer_reward.title
                        this.desc = items.timer_reward.desc
                        this.youthMediaConfig = items.timer_reward.youthMediaConfig
                    }
                    nextBlock.invoke(item)
                    lastMediaConfig = items.timer_reward.youthMediaConfig
                } else {
                    goldEggInfo = goldEggInfo?.apply {
                        isWaitReceive = false
                        hasNextGoldEgg(false)
                        rewardView?.checkChangeRewardUi()
                    }
                }

            })
    }

    fun onDestroy() {
        // After dispose, any later add to this CompositeDisposable disposes the new subscription
        // at once, so the helper cannot be reused.
        subscribeDisposable.dispose()
        rewardView = null
        RunUtils.removeByMainThread(pauseProgressTask)
        listener = null
        ZqModel.getLoginModel().onDetach()
    }

    //-----------赋值------------------
    fun setView(viewV2: RewardScoreView?): RewardViewHelper {
        // The old view is paused before it is replaced, so it stops counting.
        rewardView?.pause()
        rewardView = viewV2
        return this
    }

    /**
     * Optional
     */
    fun setId(id: String? = ""): RewardViewHelper {
        articleId = id
        return this
    }

    fun setArticle(article: Article? = null): RewardViewHelper {
        this.article = article
        return this
    }

    /**
     * Optional
     */
    fun setSceneId(sceneId: String? = ""): RewardViewHelper {
        this.sceneId = sceneId
        return this
    }

    /**
     *  Optional
     */
    fun setType(type: Int, rewardScene: RewardScene?): RewardViewHelper {
        // Call after setView: the video flag is passed only to the view that is set at that
        // moment.
        articleType = type
        this.rewardScene = rewardScene
        rewardView?.setVideo(isVideo)
        return this
    }

    /**
     * 是否自动弹出弹窗
     */
    fun isDefaultLoginDialog(isDefault: Boolean): RewardViewHelper {
        this.isDefaultLoginDialog = isDefault
        return this
    }

    /**
     * Optional
     */
    fun isPush(isPush: Boolean): RewardViewHelper {
        this.isFromPush = isPush
        return this
    }

    /**
     * Optional
     */
    fun setListener(listener: ArticleRewardViewHelperListener?): RewardViewHelper {
        this.listener = listener
        return this
    }

    fun build() {
        // In the clean version nothing is set up at all: no view init, no listeners, no record.
        if (AppConfigHelper.isCleanVersion()) return
        when {
            isVideo -> rewardView?.initVideo()
            isArticle -> rewardView?.initArticle()
        }
        loadGoldEggInfo()
        loadRecordConfig()
        // Listeners are attached last, after the view has been initialized for its type.
        initListener()
    }

    //---------------------生命周期------------------------
    fun onResume() {
        YouthLogger.d(TAG, "onResume")
        rewardView?.updateProgress()
        rewardView?.checkChangeRewardUi()
    }

    fun onPause() {
        // Released so a fetch can start again after resume, even while an earlier request may
        // still run.
        rewardFetching.set(false)
        if (!isVideo)
            rewardView?.pauseLottieAnim()
        // Drops a pending 5-second pause before pausing directly, then saves the current count and
        // hint state.
        RunUtils.removeByMainThread(pauseProgressTask)
        pauseProgress()
        saveArticleRecord()
    }

    fun onVideoPlayCompleted() {
        // Finishing a video counts as full reading, the same as a completed reward.
        readMaxCount = 1
        YouthLogger.d(TAG, "onVideoPlayCompleted")
        saveArticleRecord()
    }



    private fun checkTodayMaxCount() {
        val todayDate = YouthDateUtils.getTodayDate()
        // Preference slot 492 holds the day on which the daily flags were last reset.
        val lastDate = PrefernceUtils.getString(492, "") ?: ""
        val todayArticleReward = todayDate == lastDate
        YouthLogger.d(TAG, "checkTodayMaxCount :: $todayDate==$lastDate")
        val todayVideoKey = "${lastDate}reward$articleType"
        val lastKey = "${todayDate}reward$articleType"
        // On the same day the stored flag is reused; on a new day the date is stored again, the
        // flag of the previous day is removed and today's starts as false.
        if (todayArticleReward) {
            val hasComplete = SP2Util.getBoolean(lastKey)
            isTodayReadMaxCount = hasComplete
        } else {
            PrefernceUtils.setString(492, todayDate)
            // 清理昨日标识
            SP2Util.remove(todayVideoKey)
            // 清理今日
            SP2Util.putBoolean(lastKey, false)
            isNeedsSeeAd = false
            isTodayReadMaxCount = false
        }
    }

    private fun notLoginAndFull(): Boolean {
        val isLogin = isLogin
        if (!isLogin) {
            // Returns true only when logged out and the view reports a full or a zero state; with
            // a null view this check is false.
            rewardView?.isFull?.apply {
                if (this) {
                    return true
                }
            }
            rewardView?.isZero?.apply {
                if (this) {
                    return true
                }
            }
        }
        return false
    }

    fun startProgress() {
        // Checks run in order: logged out and full or zero, the daily cap, then the per-article
        // cap (which may show the time hint), then red-pack delegation, then a waiting gold egg.
        // Only when none applies does progress start.
        YouthLogger.d(TAG, "startProgress mReadMaxCount: $readMaxCount articleId:$articleId")
        // 未登录且进度已满或为零时不恢复阅读
        if (notLoginAndFull()) {
            // 停止
            pauseProgress()
            return
        }
        // 每日达到上限则不执行
        if (isTodayReadMaxCount) {
            pauseProgress()
            return
        }
        // Only logged-in users reach the per-article cap branch.
        if (isLogin && isMaxReadCount) {
            checkReadTime()
            pauseProgress()
            return
        }
        // The float window is shown and started only for a live activity; in red-pack mode the
        // method returns even when it is not.
        if (isRedPackReward && rewardScene != null) {
            val activity = activityReference.get()
            if (activity != null && !activity.isActFinish) {
                RewardFloatWindowManager.checkRewardVisibleStatus(activity, rewardScene)
                RewardFloatWindowManager.startProgress(rewardScene!!)
            }
            return
        }
        // 有待领取的金蛋时不开始计时
        if (goldEggInfo?.isWaitReceive == true && isLogin) {
            return
        }
        // Articles run only in 5-second steps; videos start the view with no scheduled pause.
        if (isArticle) {
            start5Second()
            YouthLogger.d(TAG, "startProgress: start5Second")
        } else {
            YouthLogger.d(TAG, "startProgress: mRewardView?.start")
            rewardView?.start()
        }
    }

    /**
     * 开始进度，文章页5秒后暂停
     */
    fun start5Second() {
        // 有待领取的金蛋时不开始计时
        if (goldEggInfo?.isWaitReceive == true && isLogin) {
            return
        }
        // Logged-out users get a running view but no scheduled pause.
        rewardView?.start()
        if (!isLogin) {
            return
        }
        if (isArticle) {
            // Removing first keeps a single pending pause, so each call restarts the full 5000 ms
            // window.
            RunUtils.removeByMainThread(pauseProgressTask)
            RunUtils.runByMainThreadDelayed(pauseProgressTask, (5 * 1000).toLong())
        }
    }

    fun loadRecordConfig() {
        // Loads the record and then runs the visibility and start logic.
        loadRewardConfig(Runnable { initRecordInternal() })
    }

    fun preloadRewardConfig(runnable: Runnable) {
        // Same as loadRecordConfig, but the caller's runnable runs after the record has been
        // initialized.
        loadRewardConfig(Runnable {
            initRecordInternal()
            runnable.run()
        })
    }

    private fun loadRewardConfig(runnable: Runnable) {
        YouthLogger.d(TAG, "preLoadConfig : $articleId")
        // A placeholder record is set at once, so saveArticleRecord has an object even before the
        // database answer arrives.
        articleRecord = ArticleRecord().also {
            it.article_id = articleId
        }
        // The lookup by article id runs through RxSchedulers.io_main, and the result is applied in
        // the subscriber.
        Maybe.create<ArrayList<ArticleRecord?>> { emitter ->
            emitter.onSuccess(ArticleRecordDao.selectById(articleId))
        }.toObservable()
            .doOnSubscribe { subscribeDisposable.add(it) }
            .compose(RxSchedulers.io_main())
            .subscribe { articles ->
                if (articles.isNotEmpty()) {
                    // Only the first matching row is used; with no rows the placeholder stays, and
                    // its count and hint start from their defaults.
                    articleRecord = articles[0]
                }
                isShowClickTimeHint = articleRecord?.click_times_hint ?: false
                readMaxCount = articleRecord?.click_times ?: 0
                // The runnable runs only after readMaxCount and isShowClickTimeHint are loaded,
                // because the start logic depends on them.
                runnable.run()
                YouthLogger.d(TAG, "mReadMaxCount: $readMaxCount")
            }
    }

    private fun initRecordInternal() {
        val rewardViewBean = AppConfigHelper.getNewsContentConfig().reward_view_bean
        // Without an article id, the view shows only for videos, and no progress or timer is
        // started.
        if (TextUtils.isEmpty(articleId)) {
            this.showRewardView(isVideo)
            return
        }
        // The content config can hide the view per type; a hidden view returns before any progress
        // starts.
        if (isArticle) {
            this.showRewardView(rewardViewBean.isShowArticle)
            if (!rewardViewBean.isShowArticle) return
        }

        if (isVideo) {
            this.showRewardView(rewardViewBean.isShowVideo)
            if (!rewardViewBean.isShowVideo) return
        }
        // enterTime is set after the start logic, so checkReadTime measures from the moment the
        // page is ready.
        initArticleDetailsReward()
        enterTime = System.currentTimeMillis()
    }

    /**
     * 显示或者隐藏悬浮窗
     */
    fun showRewardView(isShow: Boolean) {
        rewardView?.pauseLottieAnim()
        rewardView?.show(isShow)
    }

    fun checkRewardVisibleStatus() {
        val activity = activityReference.get() ?: return
        // Only applies in red-pack mode with a scene, and only while the activity still exists.
        if (isRedPackReward && rewardScene != null) {
            RewardFloatWindowManager.checkRewardVisibleStatus(activity, rewardScene)
        }
    }

    /**
     * 未登录时显示登录提示
     */
    fun showNotLoginTips(): Boolean {
        if (!isLogin) {
            rewardView?.showLoginTips()
            return true
        }
        return false
    }

    fun setOnJump(circleJump: NavInfo?) {
        this.circleJump = circleJump
    }

    fun showRewardAnimation(readScore: String?) {
        rewardView?.playRewardPlusAnimation(readScore)
    }

    fun showNotLoginFullState(isShow: Boolean) {
        rewardView?.showNotLoginFullState(isShow)
    }

    fun setOnTopTipsJump(topTipUrl: String?) {
        this.topTipUrl = topTipUrl
    }

    companion object {
        const val TAG = "RewardViewHelper"

        /**
         * Static, so the gold-egg state is shared by every helper and page. Reads return null when
         * the config has_timer_reward is 0 or the user is logged out.
         */
        var goldEggInfo: RewardGoldEgg? by object : ReadWriteProperty<Any?, RewardGoldEgg?> {
            private var cache: RewardGoldEgg? = null

            override fun getValue(thisRef: Any?, property: KProperty<*>): RewardGoldEgg? {
                // A config value of 0 turns off gold eggs; the stored data is kept but not
                // returned.
                if (AppConfigHelper.getConfig().has_timer_reward == 0) {
                    return null
                }
                // Reading while logged out also clears the stored record, so a later login starts
                // empty.
                if (!MyApp.isLogin()) {
                    YouthSpUtils.REWARD_RECORD_INFO.clear()
                    return null
                }
                // A memory copy is returned first; otherwise the JSON in preferences is parsed
                // once and cached.
                val cache = this.cache
                if (cache != null) {
                    return cache
                }
                val value = YouthSpUtils.REWARD_RECORD_INFO.value
                return YouthJsonUtils.fromJson(value, RewardGoldEgg::class.java).also { this.cache = it }
            }

            // Writes go to both the memory cache and preferences, null included, so other pages
            // read the same value.
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: RewardGoldEgg?) {
                cache = value
                YouthSpUtils.REWARD_RECORD_INFO.value = YouthJsonUtils.toJson(value).toString()
            }
        }

        const val ARTICLE = 1 // 新闻文章类型

        const val SHORT_VIDEO = 2 // 小视频类型

        private var lastMediaConfig: YouthMediaConfig? = null
    }
}
