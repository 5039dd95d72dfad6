/*
 * Runs a timed browsing-reward task for web pages, keeping all its state in one shared object.
 * initialRewardView must run first: it binds the RewardView, resets completion and sends the first
 * hint. insertCurrentWebView records each page's URL and presets the view's progress.
 * restartProgress and startProgress run the view's timer, optionally stopping it after a set
 * number of seconds. When the view reports completion, checkTaskBrowseComplete either marks the
 * task done or reports the page to MarketTaskReportManager, whose reply updates the counts and the
 * hint sent through browseTaskStateChanged.
 */
package cn.callerio.news.ui.market.helper

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.ui.market.bean.MarketBrowseReward
import cn.callerio.news.ui.market.manager.MarketTaskReportManager
import com.youth.market.widget.reward.RewardView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashSet
import java.util.concurrent.TimeUnit

object MarketWebRewardHelper {

    private val classTarget = MarketWebRewardHelper::class.java.simpleName
    /**
     * Set true once the task is finished and read by loadCompleteState; only initialRewardView
     * sets it back to false.
     */
    private var completed = false
    private var taskId = ""
    private var rewardAmount = 100
    /**
     * A value of 1 means any full view finishes the task, and 2 means a page count must be
     * reached. For any other value, checkTaskBrowseComplete does nothing.
     */
    private var taskStandard = 1
    private var taskTotalCount = 0
    private var taskCompletedCount = 0
    private var rewardView: RewardView? = null
    private var disposable: Disposable? = null
    private val validWebViewUrl = HashSet<String>()
    private var webViewUrl = ""

    /**
     * 赚钱任务状态: 提示文字改变
     */
    var browseTaskStateChanged: ((String) -> Unit)? = null

    fun initialRewardView(
        rewardView: RewardView?,
        taskId: String,
        stayTime: Long,
        rewardAmount: Int,
        taskStandard: Int,
        taskTotalCount: Int,
        taskCompletedCount: Int
    ) {
        completed = false
        this.taskId = taskId
        this.rewardView = rewardView
        this.rewardAmount = rewardAmount
        this.taskStandard = taskStandard
        this.taskTotalCount = taskTotalCount
        this.taskCompletedCount = taskCompletedCount

        // Returning here means no completion callback is set and no hint is sent, so nothing can
        // complete in this session.
        if (stayTime <= 0) {
            rewardView?.show(false)
            return
        }
        rewardView?.setMMaxTime(stayTime)
        rewardView?.show(true)
        rewardView?.initialLocation()

        rewardView?.rewardCallback = object : RewardView.RewardCallback {
            override fun onClick() {
                YouthLogger.e(classTarget, "点击")
            }

            override fun onComplete() {
                checkTaskBrowseComplete()
            }
        }

        YouthLogger.e(classTarget, "初始化奖励View")
        rewardView?.setProgress(0)

        // For example, a total of 5 with 2 completed sends "看5篇可得…已看2篇", while 5 of 5 marks the
        // task completed at once.
        if (taskStandard == 2) {
            // 单个任务完成次数，则提示
            if (taskCompletedCount < taskTotalCount) {
                browseTaskStateChanged?.invoke("看${this.taskTotalCount}篇可得${this.rewardAmount}金币，已看${this.taskCompletedCount}篇，加油！")
            } else {
                completed = true
                browseTaskStateChanged?.invoke("任务已完成，返回上一级页面领取奖励！")
            }
        }
    }

    fun restartProgress(checkInterval: Int) {
        YouthLogger.e(classTarget, "浏览任务重置进度: $checkInterval")
        val url = webViewUrl.replace("https://", "http://")
        // 已经是有效阅读完成的页面，直接不执行任何操作
        if (validWebViewUrl.contains(url)) {
            YouthLogger.e(classTarget, "当前页面已浏览完成，不执行浏览仍无进度重置")
            return
        }
        // A full view is paused rather than started again, so a finished timer is not run a second
        // time.
        if (rewardView?.isFull() == true) {
            pauseProgress()
        } else {
            if (checkInterval > 0) {
                this.startProgress(checkInterval)
            } else {
                this.startProgress()
            }
        }
    }

    private fun pauseProgress() {
        rewardView?.pause()
    }

    fun startProgress() {
        rewardView?.start()
    }

    fun startProgress(checkInterval: Int) {
        rewardView?.start()
        disposable?.dispose()
        // Fires once after checkInterval seconds and pauses the view on the main thread, so with
        // 10 progress moves for ten seconds. Disposing the previous timer first leaves at most one
        // pending pause.
        disposable = Observable.timer(checkInterval.toLong(), TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { pauseProgress() }
            .subscribe()
    }

    fun onPause() {
        rewardView?.pauseLottieAnim()
        // Disposing the timer stops it from firing a pause after the page is left.
        disposable?.dispose()
        pauseProgress()
    }

    fun loadCompleteState(): Boolean {
        return completed
    }

    /**
     * 保存有效阅读H5页面Url
     */
    private fun insertValidWebViewUrl(url: String) {
        validWebViewUrl.add(url.replace("https", "http"))
    }

    /**
     * 设置当前页面的Url，以及是否有效阅读页面
     */
    fun insertCurrentWebView(url: String?, valid: Boolean) {
        if (url.isNullOrEmpty()) {
            return
        }
        webViewUrl = url
        // A valid page is credited at once. Otherwise progress is set to full if the page was
        // already credited, so it cannot complete again, or to zero.
        if (valid) {
            insertValidWebViewUrl(url)
        } else {
            val webUrl = url.replace("https://", "http://")
            if (validWebViewUrl.contains(webUrl)) {
                // 已经执行过一次，无效阅读
                rewardView?.setProgress(100)
            } else {
                rewardView?.setProgress(0)
            }
        }
        YouthLogger.e(classTarget, "H5页面改变: Url=${url}, Valid=${valid}")
    }

    private fun reportTaskBrowseCompleted(taskId: String?) {
        if (taskId.isNullOrEmpty()) {
            return
        }
        // On success the URL held at callback time is stored as credited, and the server's counts
        // then refresh the hint.
        MarketTaskReportManager.reportMarketTaskBrowseComplete(taskId) { result, data ->
            if (result) {
                insertValidWebViewUrl(webViewUrl)
                if (data != null) {
                    refreshTaskBrowseState(data)
                }
            }
        }
    }

    /**
     * 刷新赚钱页面浏览任务进度
     */
    private fun refreshTaskBrowseState(data: MarketBrowseReward) {
        // The counts from the server replace the local ones and are used by later completion
        // checks.
        taskTotalCount = data.taskBrowseTotalCount
        taskCompletedCount = data.taskBrowseCompletedCount
        YouthLogger.e(classTarget, "刷新浏览任务状态: TotalCount=${taskTotalCount}, CompleteCount=${taskCompletedCount}")
        // 不限次数，则不提示
        if (taskStandard == 2) {
            // 单个任务完成次数，则提示
            if (taskCompletedCount >= taskTotalCount) {
                completed = true
                browseTaskStateChanged?.invoke("任务已完成，返回上一级页面领取奖励！")
                YouthLogger.e(classTarget, "任务类型为2，当前任务已完成！")
            } else {
                browseTaskStateChanged?.invoke("看${taskTotalCount}篇可得${rewardAmount}金币，已看${taskCompletedCount}篇，加油！")
            }
        }
    }

    private fun checkTaskBrowseComplete() {
        if (taskStandard == 1) {
            // 无限制阅读，浏览完成即任务完成
            completed = true
            YouthLogger.e(classTarget, "任务类型为1，当前任务已完成！")
        } else if (taskStandard == 2) {
            // 单个任务完成次数，则提示
            YouthLogger.e(classTarget, "任务类型为2，检查任务完成次数: TotalCount=${taskTotalCount}, CompletedCount=${taskCompletedCount}")
            // The hint below still uses the counts from before the report. The report's callback
            // updates them later through refreshTaskBrowseState.
            if (taskCompletedCount < taskTotalCount) {
                val currentUrl = webViewUrl.replace("https://", "http://")
                if (validWebViewUrl.contains(currentUrl)) {
                    YouthLogger.e(classTarget, "任务类型为2，当前页面已经是有效阅读页面，暂不记录奖励！")
                } else {
                    // The page is recorded before reporting. The callback adds it again in the
                    // rewritten form once the report succeeds.
                    validWebViewUrl.add(webViewUrl)
                    reportTaskBrowseCompleted(taskId)
                }
                browseTaskStateChanged?.invoke("看${taskTotalCount}篇可得${rewardAmount}金币，已看${taskCompletedCount}篇，加油！")
            } else {
                completed = true
                browseTaskStateChanged?.invoke("任务已完成，返回上一级页面领取奖励！")
                YouthLogger.e(classTarget, "任务类型为2，当前任务已完成！")
            }
        }
    }

}
