/*
 * Sends market task reports to the server through ApiService and forwards partner task states to
 * per-partner helpers. The single-task reports share one path: skip a null task or one whose
 * taskId is null or empty, copy six task fields into a MarketTaskReport, serialize it to JSON and
 * subscribe on io schedulers, where the result is only logged. Every subscription is added to one
 * shared CompositeDisposable. Browse completion is the only report that delivers its result to a
 * caller, through a callback observed on the main thread.
 */
package cn.callerio.news.ui.market.manager

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.market.bean.MarketBrowseReward
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.bean.MarketTaskReport
import cn.callerio.news.ui.market.manager.helper.YouLiangDaMarketTaskHelper
import cn.callerio.news.ui.market.manager.helper.YuYueTuiMarketTaskHelper
import io.reactivex.disposables.CompositeDisposable

object MarketTaskReportManager {
    /**
     * Log tag used by every report, taken from the object's simple class name.
     */
    private val classTarget = MarketTaskReportManager::class.java.simpleName

    //任务状态：0展示；1开始下载；2下载完成；3开始安装；4安装完成；5开启应用；6试玩完成；
    const val TASK_STATE_SHOW = 0
    const val TASK_STATE_START_DOWNLOAD = 1
    const val TASK_STATE_DOWNLOAD_COMPLETED = 2
    const val TASK_STATE_START_INSTALL = 3
    const val TASK_STATE_INSTALL_COMPLETED = 4
    const val TASK_STATE_START_APPLICATION = 5
    /**
     * These seven values, 0 through 6 in lifecycle order, are what callers pass as taskState to
     * reportPartnerTaskState.
     */
    const val TASK_STATE_TRIAL_COMPLETED = 6

    /**
     * Holds every report subscription made by this object; lazy, so it is created on the first
     * report.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * 上报积分墙任务曝光
     * @param marketTask 积分任务
     */
    fun reportMarketTaskExposure(marketTask: MarketTask?) {
        // takeIf turns a task with a null or empty taskId into null, so for null or taskId ""
        // nothing is built or sent.
        marketTask?.takeIf { !it.taskId.isNullOrEmpty() }?.let {
            val marketTaskReports = MarketTaskReport(it.taskId, it.taskName, it.taskPartner, it.taskSaleWay.toString(), it.appName, it.appPackageName)
            // If toJson returns null, an empty string is sent as the report body instead.
            compositeDisposable.add(ApiService.getInstance().reportMarketTaskExposure(toJson(marketTaskReports) ?: "")
                    .compose(RxSchedulers.io_io())
                    .subscribe({
                        YouthLogger.e(classTarget, "上报积分墙任务曝光成功: Result=${it?.items}")
                    }) {
                        it.printStackTrace()
                        // Failures are only logged; the report is not retried.
                        YouthLogger.e(classTarget, "上报积分墙任务曝光失败: Throwable=${it.message}")
                    })
        }
    }

    /**
     * 上报积分墙任务点击
     * @param marketTask 积分任务
     * @param state 点击任务时的状态
     */
    fun reportMarketTaskClick(marketTask: MarketTask?, state: String) {
        // Same taskId guard as the exposure report; state is forwarded to the request unchanged.
        marketTask?.takeIf { !it.taskId.isNullOrEmpty() }?.let {
            val marketTaskReports = MarketTaskReport(it.taskId, it.taskName, it.taskPartner, it.taskSaleWay.toString(), it.appName, it.appPackageName)
            compositeDisposable.add(ApiService.getInstance().reportMarketTaskClick(toJson(marketTaskReports) ?: "", state)
                    .compose(RxSchedulers.io_io())
                    .subscribe({
                        YouthLogger.e(classTarget, "上报积分墙任务点击成功: Result=${it.items}, State=$state")
                    }) {
                        it.printStackTrace()
                        YouthLogger.e(classTarget, "上报积分墙任务点击失败: Throwable=${it.message}")
                    })
        }
    }

    /**
     * 上报积分墙任务应用安装列表
     * @param marketTaskList 积分任务列表，taskId为空的任务不上报
     */
    fun reportMarketTaskInstallList(marketTaskList: ArrayList<MarketTask>) {
        // Only an empty input list returns early; a list whose tasks all lack a taskId still sends
        // the serialized empty report list.
        if (marketTaskList.isEmpty()) return
        val marketTaskReportList = ArrayList<MarketTaskReport>()
        marketTaskList.forEachIndexed { _, marketTask ->
            if (!marketTask.taskId.isNullOrEmpty()) {
                // Tasks with a null or empty taskId are dropped, so three tasks with one taskId ""
                // send two reports.
                marketTaskReportList.add(MarketTaskReport(marketTask.taskId, marketTask.taskName, marketTask.taskPartner, marketTask.taskSaleWay.toString(), marketTask.appName, marketTask.appPackageName))
            }
        }
        // The full payload is logged before the request is made.
        YouthLogger.e(classTarget, "上报积分墙任务应用安装列表: MarketTasks=${toJson(marketTaskReportList)}")
        compositeDisposable.add(ApiService.getInstance().reportMarketTaskInstallList(toJson(marketTaskReportList) ?: "")
                .compose(RxSchedulers.io_io())
                .subscribe({
                    YouthLogger.e(classTarget, "上报积分墙任务应用安装列表成功: Result=${it?.items}")
                }) {
                    YouthLogger.e(classTarget, "上报积分墙任务应用安装列表失败: Throwable=${it.message}")
                })
    }

    /**
     * 上报积分墙任务应用安装
     * @param marketTask 积分任务
     */
    fun reportMarketTaskInstalled(marketTask: MarketTask?) {
        // Same taskId guard as the other single-task reports; failures below are only logged.
        marketTask?.takeIf { !it.taskId.isNullOrEmpty() }?.let {
            val marketTaskReports = MarketTaskReport(it.taskId, it.taskName, it.taskPartner, it.taskSaleWay.toString(), it.appName, it.appPackageName)
            compositeDisposable.add(ApiService.getInstance().reportMarketTaskInstall(toJson(marketTaskReports) ?: "")
                    .compose(RxSchedulers.io_io())
                    .subscribe({
                        YouthLogger.e(classTarget, "上报积分墙任务应用安装成功: Result=${it?.items}")
                    }) {
                        YouthLogger.e(classTarget, "上报积分墙任务应用安装失败: Throwable=${it.message}")
                    })
        }
    }

    /**
     * 上报积分墙任务浏览完成,领取奖励,异步请求,结果在主线程回调
     * @param marketTaskId 积分任务id
     * @param resultCallback  (result: Boolean, marketBrowseReward: MarketBrowseReward?)
     */
    fun reportMarketTaskBrowseComplete(marketTaskId: String?, resultCallback: (result: Boolean, marketBrowseReward: MarketBrowseReward?) -> Unit) {
        // A null or empty id returns without calling resultCallback, so the caller gets no result
        // at all in that case.
        if (marketTaskId.isNullOrEmpty()) return
        // io_main is used here, unlike the other reports, so that resultCallback runs on the main
        // thread.
        compositeDisposable.add(ApiService.getInstance().reportMarketTaskBrowseComplete(marketTaskId)
                .compose(RxSchedulers.io_main())
                .subscribe({
                    YouthLogger.e(classTarget, "上报积分墙任务浏览完成成功: Result=${it?.items}")
                    // Success means the request completed; the reward passed on is the response
                    // items and may be null.
                    resultCallback(true, it?.items)
                }) {
                    YouthLogger.e(classTarget, "上报积分墙任务浏览完成失败: Throwable=${it.message}")
                    // Any error is reported to the caller as false with no reward.
                    resultCallback(false, null)
                })
    }

    /**
     * 上报YYT和YLD合作方任务状态 任务状态：0展示；1开始下载；2下载完成；3开始安装；4安装完成；5开启应用；6试玩完成；
     * @param marketTask 积分墙任务
     * @param taskState 任务状态：0展示；1开始下载；2下载完成；3开始安装；4安装完成；5开启应用；6试玩完成；
     */
    fun reportPartnerTaskState(marketTask: MarketTask, taskState: Int) {
        // Partners are matched by exact string; a task whose taskPartner is neither "YYT" nor
        // "YLD" is ignored and nothing is reported.
        if (marketTask.taskPartner == "YYT") {
            YuYueTuiMarketTaskHelper.reportPartnerTaskState(marketTask, taskState)
        }else if (marketTask.taskPartner == "YLD") {
            YouLiangDaMarketTaskHelper.reportPartnerTaskState(marketTask, taskState)
        }
    }
}
