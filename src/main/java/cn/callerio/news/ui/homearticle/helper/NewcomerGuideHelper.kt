/*
 * Keeps the newcomer-guide configuration fetched from ApiService in a shared singleton and decides
 * when the article page shows newcomer dialogs. requestGuidConfig fills guideConfig, which the
 * getters and the time-window checks in showReaderTipsOrShareGuide and showShareFinish read; until
 * a response arrives they see null and the windows stay closed. On the article page the
 * reader-tips dialog is scheduled first, its dismissal schedules a NewcomerShareGuideTask, and
 * showShareFinish or releaseDetailTask cancel these pending callbacks. Shown-state flags live in
 * SP2Util, so they outlive the process, while pending tasks are held only in memory.
 */
package cn.callerio.news.ui.homearticle.helper

import android.app.Activity
import android.graphics.Rect
import android.view.View

import androidx.activity.ComponentActivity

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.NewcomerInviteFriends
import cn.callerio.news.model.NewcomerLoginReward
import cn.callerio.news.model.NewcomerReadGuide
import cn.callerio.news.model.NewcomerReward
import cn.callerio.news.model.NewcomerShareFinish
import cn.callerio.news.model.NewcomerShareGuide
import cn.callerio.news.model.NewcomerShareRewardList
import cn.callerio.news.model.NewcomerStepExtract
import cn.callerio.news.model.event.ArticleReadGuidEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.dialog.NewcomerInviteFriendsDialog
import cn.callerio.news.ui.homearticle.dialog.NewcomerReaderTipsDialog
import cn.callerio.news.ui.homearticle.dialog.NewcomerShareExtractDialog
import cn.callerio.news.ui.homearticle.dialog.NewcomerShareFinishDialog
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil

import com.blankj.utilcode.util.TimeUtils

import io.reactivex.internal.observers.BlockingBaseObserver

object NewcomerGuideHelper {

    /**
     * Null until a config response arrives; every getter below returns null while it is null.
     */
    var guideConfig: NewcomerGuide? = null
        private set
    private var readerTipsTask: Runnable? = null
    /**
     * Kept so showShareGuide can run it early and showShareFinish and releaseDetailTask can cancel
     * it.
     */
    private var shareGuideTask: NewcomerShareGuideTask? = null

    private var AIPUTest: Boolean = false
    fun getShareGuide(): NewcomerShareGuide? = if (guideConfig == null) null else guideConfig!!.shareGuide
    fun getShareFinish(): NewcomerShareFinish? = if (guideConfig == null) null else guideConfig!!.shareFinish
    fun getInviteFriends(): NewcomerInviteFriends? = if (guideConfig == null) null else guideConfig!!.inviteFriends
    val readGuide: NewcomerReadGuide?
        get() = if (guideConfig == null) null else guideConfig!!.readGuide
    val shareRewardList: NewcomerShareRewardList?
        get() = if (guideConfig == null) null else guideConfig!!.shareRewardList
    fun getTodayShareReward(): NewcomerReward? = if (shareRewardList == null) null else shareRewardList!!.todayReward
    val loginReward: NewcomerLoginReward?
        get() = if (guideConfig == null) null else guideConfig!!.loginReward

    /*  拉取新人引导配置  */
    /* 做预处理  给奖励列表的每个item设置天数  */
    /* 根据aipu_test控制aipu的显示  */
    /* 响错误回调   */
    @JvmStatic
    @JvmOverloads
    fun requestGuidConfig(
        nextBlock: (() -> Unit)? = null,
        errorBlock: (() -> Unit)? = null
    ) {
        // Non-newcomers and logged-out users get the error callback at once, with no request made.
        if (!isNewcomer(true)) {
            if (errorBlock != null){
                errorBlock()
            }
            return
        }
        ApiService.getInstance().newcomerGuideConfig()
            .map {
                it.items as NewcomerGuide
            }.subscribe(object : BlockingBaseObserver<NewcomerGuide>() {
                override fun onNext(response: NewcomerGuide) {
                    if (response.shareRewardList != null) {
                        val rewardList = response.shareRewardList!!.reward_list
                        if (rewardList != null) {
                            // Numbers the reward items from 1, so a list of three items gets days
                            // 1, 2 and 3.
                            rewardList.forEachIndexed { i, _ -> rewardList[i].day = i + 1
                            }
                        }
                    }

                    guideConfig = response
                    // nextBlock runs before AIPUTest is updated below, so it still sees the
                    // previous value.
                    nextBlock?.invoke()

                    AIPUTest = guideConfig?.aipuTest ?: false
                }

                override fun onError(e: Throwable) {
                    errorBlock?.invoke()
                    YouthLogger.e("NewcomerGuideHelper", "fetchGuidConfig-> error: $e")
                }
            })
    }

    /**
     * 文章阅读提示 / 分享引导，二选一
     *
     * 1. 在新人专属时间段内有效
     * 2. 分享提示有两种，先显示阅读提示，关闭弹窗后再显示分享提示
     *
     */
    @JvmStatic
    fun showReaderTipsOrShareGuide(activity: ComponentActivity, article: Article, anchor: View) {
        if (!isNewcomer(true)) return

        // Seconds, to match startTime and endTime; with no end time returned, end is 0 and the
        // window check below fails.
        val now = System.currentTimeMillis() / 1000

        // 获取开始时间，未返回则开始时间为0（及有效）
        val start = guideConfig?.startTime ?: 0
        // 获取结束时间，未返回则为0（即无效）
        val end = guideConfig?.endTime ?: 0
        // 获取文章阅读分享引导开关，未返回则为0（即关闭）
        val shareGuideSwitch = guideConfig?.showShareGuide ?: 0


        if (start <= now && now <= end && shareGuideSwitch == 1) {
            // 是否展示过文章页阅读的提示
            val readerTipsShowed = readerTipsShowed

            // 是否展示过分享引导
            val shareGuideShowed = shareGuideShowed
            // Tips seen and share guide not shown today waits 30 seconds; tips seen and guide
            // already shown today does nothing.
            if (readerTipsShowed && !shareGuideShowed) {
                //阅读提示弹窗已显示过 但分享引导弹窗还未显示过   延时30秒显示分享引导弹窗
                shareGuideTask = NewcomerShareGuideTask(activity, article)
                shareGuideTask!!.start30Delayed()
            } else if (!readerTipsShowed) {
                //阅读提示弹窗还未显示过   延时2秒显示  显示后设置已展示状态
                readerTipsTask = Runnable {
                    // Marked before the dialog shows, so the re-entry from the dismiss listener
                    // takes the share-guide branch.
                    this.readerTipsShowed = true
                    val anchorBounds = Rect()
                    anchor.getGlobalVisibleRect(anchorBounds)
                    val dialog = NewcomerReaderTipsDialog(activity, anchorBounds)
                    // Dismissal re-enters this method, which now schedules the 30-second share
                    // guide unless it was shown today.
                    dialog.setOnDismissListener { showReaderTipsOrShareGuide(activity, article, anchor) }
                    dialog.show()
                }
                // Only the latest runnable is kept in readerTipsTask, which releaseDetailTask
                // removes if the page closes within the 2 seconds.
                RunUtils.runByMainThreadDelayed(readerTipsTask, 2 * 1000L)
            }
        }
    }

    @JvmStatic
    fun showShareGuide() {
        if (!isNewcomer(true)) return
        // Runs the pending guide at once; the task removes its own delayed post, so it does not
        // fire again at 30 seconds.
        if(shareGuideTask != null){
            shareGuideTask?.run()
        }
    }

    /**
     * 停留时间达标的分享奖励
     *
     * 1. 需要在任务时间段内
     */
    @JvmStatic
    fun showShareFinish(activity: Activity, article: Article?): Boolean {
        if (!isNewcomer(true)) return false
        article ?: return false

        val now = System.currentTimeMillis() / 1000

        // 获取开始时间，未返回则开始时间为0（及有效）
        val start = guideConfig?.startTime ?: 0
        // 获取结束时间，未返回则为0（即无效）
        val end = guideConfig?.endTime ?: 0
        // 在有效时间，才能展示停留时间达标的分享奖励弹窗
        if (start <= now && now <= end) {
            //先移除之前完成30秒阅读自动触发的分享引导弹窗
            RunUtils.removeByMainThread(shareGuideTask)
            // Cancels the 30-second share guide first; the finish dialog opens only if the server
            // reports success for the score reward.
            requestShareReward(
                SHARE_REWARD_SCORE_TYPE, nextBlock = {
                    NewcomerShareFinishDialog(activity, article).show()
                }
            )
        }
        // True whenever the user is a newcomer and article is not null, even outside the window,
        // where nothing is shown.
        return true
    }


    /**
     * 给予奖励
     */
    fun requestShareReward(type: Int, nextBlock: (() -> Unit)? = null, errorBlock: (() -> Unit)? = null) {
        ApiService.getInstance().newcomerStepExtract(type)
                .subscribe(object : BlockingBaseObserver<BaseResponseModel<NewcomerStepExtract?>?>() {
                    override fun onNext(response: BaseResponseModel<NewcomerStepExtract?>) {
                        // An unsuccessful response runs neither nextBlock nor errorBlock.
                        if (response.success) {
                            nextBlock?.invoke()
                        }
                    }

                    // Network or parsing failures run errorBlock, log the error and toast the
                    // exception message.
                    override fun onError(e: Throwable) {
                        errorBlock?.invoke()
                        YouthLogger.e("NewcomerGuideHelper", "showShareExtract-> error: $e")
                        ToastUtils.showToast(e.message)
                    }
                })
    }

    /**
     * 邀请好友的弹窗
     */
    @JvmStatic
    fun showInviteFriends(activity: Activity, article: Article) {
        if (!isNewcomer(true)) return

        NewcomerInviteFriendsDialog(activity, article).show()
    }

    /**
     * 分享提现的弹窗
     */
    @JvmStatic
    fun showShareExtract(activity: Activity) {

        if (!isNewcomer(true)) return

        NewcomerShareExtractDialog(activity).show()
    }

    /** 释放文章详情页未完成的任务  */
    @JvmStatic
    fun releaseDetailTask() {
        // Removes both pending main-thread callbacks and drops the references, so no dialog fires
        // after leaving the article page.
        if (readerTipsTask != null) {
            RunUtils.removeByMainThread(readerTipsTask)
            readerTipsTask = null
        }
        if (shareGuideTask != null) {
            RunUtils.removeByMainThread(shareGuideTask)
            shareGuideTask = null
        }
    }

    fun getShareScore(): Int {
        return 500
    }

    fun getTaskIncomeBg(): String {
        return "http://res.news.example/img-cover/3b98f1e4d15e11cc9d5ca9b0a219a4b5:933:1260.png"
    }

    fun getTaskUnlockBg(): String {
        return "http://res.news.example/img-cover/0eea3e34ebe3aed94f2f322141d95536:918:1125.png"

    }
    fun getTaskRewardBg(): String {
        return "http://res.news.example/img-cover/3efca306ba173cab0be8e47f3e8a3ad8:933:1350.png"
    }

    const val SHARE_REWARD_SCORE_TYPE = 2
    const val SHARE_REWARD_EXTRACT_TYPE = 3

    /**
     * Divides by 10,000, so the 500 from getShareScore becomes 0.05.
     */
    fun scoreToMoney(score: Int): Float {
        return score / 1000f / 10f
    }

    /**
     * readerTipsShowed is a lasting flag, while shareGuideShowed reads as true only if its stored
     * timestamp falls today; its setter stores the current time whatever value is passed.
     */
    @JvmStatic
    var readerTipsShowed: Boolean
        get() = SP2Util.getBoolean("newcomer_reader_reward_tips", false)
        set(value) = SP2Util.putBoolean("newcomer_reader_reward_tips", value)
    // 记录的是展示时间，当天展示过即视为已展示
    @JvmStatic
    var shareGuideShowed: Boolean
        get() = TimeUtils.isToday(SP2Util.getLong("newcomer_share_guide", 0L))
        set(value) = SP2Util.putLong("newcomer_share_guide", System.currentTimeMillis())
    @JvmStatic
    @JvmOverloads
    fun isNewcomer(isCheckLogin: Boolean = true): Boolean {
        // With isCheckLogin false this returns false.
        return isCheckLogin && UserUtil.isLogin() && UserUtil.getUser().isNewcomer
    }


    @JvmStatic
    fun showArticleReadMaskGuide() {
        // Only login is checked here, not newcomer status.
        if (UserUtil.isLogin() ){
            RxStickyBus.getInstance().post(ArticleReadGuidEvent())
        }
    }

    /**
     * Set from the aipuTest flag of each config response, and can be overridden through
     * setAIPUTest.
     */
    fun getAIPUTest(): Boolean = AIPUTest
    fun setAIPUTest(value: Boolean) {
            AIPUTest = value
        }
}
