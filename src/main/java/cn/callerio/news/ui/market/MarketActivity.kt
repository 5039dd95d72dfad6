package cn.callerio.news.ui.market

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.market.bean.MarketMain
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.bean.MarketTaskReport
import cn.callerio.news.ui.market.helper.MarketWebRewardHelper
import cn.callerio.news.ui.market.manager.MarketTaskReportManager
import cn.callerio.news.ui.market.widget.dialog.MarketDetainPromptDialog
import cn.callerio.news.ui.market.widget.dialog.MarketInstallPromptDialog
import cn.callerio.news.ui.market.widget.dialog.MarketPromptDialog
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.ToastUtils
import com.youth.market.helper.FileHelper
import com.youth.market.helper.PackageHelper
import com.youth.market.widget.reward.RewardView
import io.reactivex.disposables.CompositeDisposable

/**
 * 任务市场页(任务 "red_with_draw"、"start_youth_integral_wall")：积分墙任务列表，下载安装并试玩应用、浏览页面，完成后领取奖励。
 * 带 [EXTRA_BROWSE_TASK] 启动时是浏览任务的落地页，由 [RewardView]/[MarketWebRewardHelper] 计时上报。
 */
class MarketActivity : BaseActivity() {

    private val disposables = CompositeDisposable()
    private val exposed = HashSet<String>()
    private var tasks: List<MarketTask> = emptyList()

    /** 正在下载安装的任务 */
    private var installingTask: MarketTask? = null

    /** 正在试玩的任务(已打开应用) */
    private var trialTask: MarketTask? = null
    private var resumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market)
        findViewById<TitleBar>(R.id.market_title_bar).apply {
            setTitle("任务市场")
            setDisplayHome(true)
            setBackListener { finish() }
        }
        val browseTask = intent.getSerializableExtra(EXTRA_BROWSE_TASK) as? MarketTask
        if (browseTask != null) {
            openBrowseTask(browseTask)
        } else {
            loadTasks()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
            return
        }
        if (intent.hasExtra(EXTRA_BROWSE_TASK)) {
            MarketWebRewardHelper.restartProgress(checkInterval)
            return
        }
        val installing = installingTask
        val trial = trialTask
        when {
            installing != null && PackageHelper.checkPackageInstalled(this, installing.appPackageName) -> {
                installingTask = null
                MarketTaskReportManager.reportPartnerTaskState(installing, MarketTaskReportManager.TASK_STATE_INSTALL_COMPLETED)
                MarketTaskReportManager.reportMarketTaskInstalled(installing)
                installing.taskCompleteStatus = STATUS_INSTALLED
                showTasks()
            }
            trial != null -> finishTrial(trial)
            else -> loadTasks()
        }
    }

    override fun onPause() {
        super.onPause()
        if (intent.hasExtra(EXTRA_BROWSE_TASK)) {
            MarketWebRewardHelper.onPause()
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun loadTasks() {
        val userAgent = runCatching { WebSettings.getDefaultUserAgent(this) }.getOrDefault("")
        disposables.add(ApiService.getInstance().requestMarketTaskList(userAgent, "")
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    if (response.success) showMain(response.items) else ToastUtils.showToast(response.message)
                }) { ToastUtils.showToast("任务加载失败，请稍后再试") })
    }

    private fun showMain(main: MarketMain?) {
        tasks = main?.marketTasks ?: ArrayList()
        findViewById<TextView>(R.id.market_prompt).text = "我的金币：${main?.marketUser?.score ?: 0}"
        // 已经装过的应用不能再做任务
        val installed = tasks.filter { it.taskCompleteStatus == 0 && PackageHelper.checkPackageInstalled(this, it.appPackageName) }
        if (installed.isNotEmpty()) {
            MarketTaskReportManager.reportMarketTaskInstallList(ArrayList(installed))
        }
        tasks = tasks - installed.toSet()
        showTasks()
    }

    private fun showTasks() {
        val list = findViewById<LinearLayout>(R.id.market_task_list)
        list.removeAllViews()
        for (task in tasks) {
            if (exposed.add(task.taskId ?: "")) {
                MarketTaskReportManager.reportMarketTaskExposure(task)
                MarketTaskReportManager.reportPartnerTaskState(task, MarketTaskReportManager.TASK_STATE_SHOW)
            }
            val row = LinearLayout(this)
            row.orientation = LinearLayout.HORIZONTAL
            row.setPadding(24, 24, 24, 24)
            val title = TextView(this)
            title.text = "${task.taskName}  +${task.taskTrialAwardAmount}金币"
            row.addView(title, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            val action = TextView(this)
            action.text = actionText(task)
            action.setOnClickListener { clickTask(task) }
            row.addView(action)
            list.addView(row)
        }
    }

    private fun actionText(task: MarketTask): String = when (task.taskCompleteStatus) {
        STATUS_DONE -> "领取奖励"
        STATUS_PAID -> "已领取"
        STATUS_INSTALLED -> "去体验"
        else -> if (task.taskType == TYPE_BROWSE) "去浏览" else "去下载"
    }

    private fun clickTask(task: MarketTask) {
        when (task.taskCompleteStatus) {
            STATUS_PAID -> return
            STATUS_DONE -> return requestAward(task)
        }
        MarketTaskReportManager.reportMarketTaskClick(task, task.taskCompleteStatus.toString())
        when {
            task.taskType == TYPE_BROWSE -> startActivity(Intent(this, MarketActivity::class.java).putExtra(EXTRA_BROWSE_TASK, task))
            task.taskCompleteStatus == STATUS_INSTALLED -> startTrial(task)
            else -> downloadTask(task)
        }
    }

    /** 下载应用，下载完成后安装 */
    private fun downloadTask(task: MarketTask) {
        val url = task.appDownloadUrl ?: return
        installingTask = task
        if (FileHelper.loadCacheDownloadFile(url)?.isFile == true) {
            installApk(task, url)
            return
        }
        MarketTaskReportManager.reportPartnerTaskState(task, MarketTaskReportManager.TASK_STATE_START_DOWNLOAD)
        val downloadTask = DownloadManager.loadCachedDownloadTask(url) ?: DownloadTask().apply {
            this.url = url
            title = task.appName
            description = "正在下载${task.appName}"
            fileType = "APK"
            notifyId = url.hashCode()
            packageName = task.appPackageName
            filePath = FileHelper.loadCacheDownloadFile(url)?.absolutePath
            autoInstall = true
        }
        if (downloadTask.status == 1) {
            ToastUtils.showToast("正在下载中，请稍候~")
            return
        }
        downloadTask.handleCompletedCallback = {
            MarketTaskReportManager.reportPartnerTaskState(task, MarketTaskReportManager.TASK_STATE_DOWNLOAD_COMPLETED)
            installApk(task, url)
        }
        DownloadManager.handleDownloadAction(this, downloadTask)
    }

    private fun installApk(task: MarketTask, url: String) {
        MarketTaskReportManager.reportPartnerTaskState(task, MarketTaskReportManager.TASK_STATE_START_INSTALL)
        if (PackageHelper.installApplication(this, url)) {
            MarketInstallPromptDialog.create(this).showDialog()
        } else {
            ToastUtils.showToast("应用安装失败了，请您稍后再试！")
        }
    }

    /** 打开应用试玩，回到本页时检查试玩时长 */
    private fun startTrial(task: MarketTask) {
        if (!PackageUtils.launchApp(this, task.appPackageName, task.appDeepLink)) {
            ToastUtils.showToast("请先安装${task.appName}")
            return
        }
        MarketTaskReportManager.reportPartnerTaskState(task, MarketTaskReportManager.TASK_STATE_START_APPLICATION)
        task.trialTime = System.currentTimeMillis()
        task.trialState = true
        trialTask = task
    }

    private fun finishTrial(task: MarketTask) {
        trialTask = null
        task.trialState = false
        val left = task.taskTrialTime - (System.currentTimeMillis() - task.trialTime) / 1000
        if (left > 0) {
            MarketDetainPromptDialog.create(this).apply {
                actionClickListener = { goOn -> if (goOn) startTrial(task) }
            }.showDialog("${left}秒", "${task.taskTrialAwardAmount}金币")
            return
        }
        disposables.add(ApiService.getInstance().reportMarketTaskComplete(report(task))
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    if (response.success) {
                        MarketTaskReportManager.reportPartnerTaskState(task, MarketTaskReportManager.TASK_STATE_TRIAL_COMPLETED)
                        task.taskCompleteStatus = STATUS_DONE
                        showTasks()
                    } else {
                        showRefreshPrompt()
                    }
                }) { showRefreshPrompt() })
    }

    private fun requestAward(task: MarketTask) {
        disposables.add(ApiService.getInstance().requestMarketTaskAward(report(task))
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    if (response.success) {
                        ToastUtils.showToast("恭喜获得${task.taskTrialAwardAmount}金币")
                        showMain(response.items)
                    } else {
                        ToastUtils.showToast(response.message)
                    }
                }) { ToastUtils.showToast(it.message) })
    }

    private fun showRefreshPrompt() {
        MarketPromptDialog.create(this).apply {
            actionClickListener = { refresh -> if (refresh) loadTasks() }
        }.showDialog()
    }

    private fun report(task: MarketTask): String = toJson(MarketTaskReport(task.taskId, task.taskName, task.taskPartner,
            task.taskSaleWay.toString(), task.appName, task.appPackageName)) ?: ""

    private var checkInterval = -1

    /** 浏览任务：打开落地页，停留计时满后上报一次浏览 */
    @SuppressLint("SetJavaScriptEnabled")
    private fun openBrowseTask(task: MarketTask) {
        findViewById<View>(R.id.market_task_scroll).visibility = View.GONE
        checkInterval = task.taskBrowseCheckInterval
        val prompt = findViewById<TextView>(R.id.market_prompt)
        MarketWebRewardHelper.browseTaskStateChanged = { prompt.text = it }
        MarketWebRewardHelper.initialRewardView(findViewById<RewardView>(R.id.market_reward_view), task.taskId ?: "",
                task.taskTrialTime, task.taskTrialAwardAmount, task.taskBrowseStandard, task.taskBrowseTimesTotalCount,
                task.taskBrowseTimesCompleteCount)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                MarketWebRewardHelper.insertCurrentWebView(url, false)
                MarketWebRewardHelper.restartProgress(checkInterval)
            }
        }
        findViewById<FrameLayout>(R.id.market_web_container).apply {
            visibility = View.VISIBLE
            addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        webView.loadUrl(task.taskBrowseLandingPage)
    }

    companion object {
        private const val EXTRA_BROWSE_TASK = "market_browse_task"
        private const val TYPE_BROWSE = 2
        private const val STATUS_INSTALLED = 2
        private const val STATUS_DONE = 3
        private const val STATUS_PAID = 4

        @JvmStatic
        fun startMarketActivity(context: Context) {
            val intent = Intent(context, MarketActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
