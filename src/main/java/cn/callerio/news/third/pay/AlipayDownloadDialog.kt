/*
 * Shows a dialog that offers to download and install the app described by the app config's
 * alipay_config, and closes itself once that package is installed. showDialog fills the views from
 * the config and wires the link and action buttons, then checkRewardTaskState decides whether to
 * show the dialog or go straight to handleRewardTaskInstalled. The action button branches on its
 * own prompt text, which checkRewardTaskState and refreshDownloadViewState set, so those strings
 * act as the download state. After an install is launched, a package-added receiver is registered
 * on the activity, and its listener calls handleRewardTaskInstalled, which fires
 * rewardTaskInstalledListener and dismisses. Set rewardTaskInstalledListener before showDialog,
 * because checkRewardTaskState can fire it before the dialog is shown.
 */
package cn.callerio.news.third.pay

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.receiver.PackageChangeReceiver
import cn.callerio.news.basic.receiver.interfaces.PackageChangeListener
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogMarketRewardTaskDownloadBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.setBottomLine
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.redwithdraw.dialog.DialogBlurManager
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData
import cn.callerio.news.ui.splash.helper.AppConfigHelper

class AlipayDownloadDialog(context: Context) : BaseDialog(context) {
    /**
     * Log tag used by the receiver listener and the download path.
     */
    private val classTarget = AlipayDownloadDialog::class.java.simpleName

    /**
     * Built on first access, so setBgBlur, onCreate and showDialog all work on one binding
     * whichever of them runs first.
     */
    private val binding: DialogMarketRewardTaskDownloadBinding by lazy(AlipayDownloadDialogBindingClosure2(context))
    /**
     * Stays null until the first download click; while it is null, the pause branch of the action
     * button does nothing.
     */
    private var downloadTask: DownloadTask? = null
    /**
     * Set by showDialog; until then the package listener ignores every broadcast.
     */
    private var alipayDownload: AlipayDownloadData? = null

    /**
     * Set just before registering so that dismiss only unregisters a receiver that was actually
     * registered.
     */
    private var registerReceiver = false
    private var packageChangeReceiver: PackageChangeReceiver? = null
    /**
     * Matching is a substring test on the broadcast data, so data such as
     * "package:com.example.app" matches package_name "com.example.app".
     */
    private val packageChangeListener = object : PackageChangeListener {
        override fun packageChanged(action: String, data: String?) {
            YouthLogger.e(classTarget, "检测到应用列表改变")
            if (data.isNullOrEmpty()) return
            alipayDownload?.let {
                // A null package_name makes the inner let return null, and null == true is false,
                // so nothing happens.
                if (it.package_name?.let { data.contains(it) } == true) {
                    handleRewardTaskInstalled()
                }
            }
        }
    }

    fun setBgBlur(dialogBlurManager: DialogBlurManager?) {
        dialogBlurManager?.setDialog(this, binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The close button only dismisses and records the click; it does not call
        // rewardTaskInstalledListener.
        initDialog(binding.root)
        binding.rewardTaskDownloadClose.setOnClickListener { dismissAndTrack() }
    }

    fun showDialog() {
        // When the config has no entry, a default-constructed instance goes through the same
        // checks below.
        val downloadData = AppConfigHelper.getConfig().alipay_config ?: AlipayDownloadData()
        alipayDownload = downloadData

        ImageLoaderHelper.get()
            .loadRoundCorner(binding.rewardTaskDownloadIcon, downloadData.icon, 4F.dp2px, true)
        binding.rewardTaskDownloadName.text = downloadData.app_name
        binding.rewardTaskDownloadVersion.text = downloadData.version
        binding.rewardTaskDownloadCompany.text = downloadData.developer

        // The privacy link is shown only for a non-empty URL; the click handler checks the URL
        // again before opening it.
        if (downloadData.hide_agree_url.isNullOrEmpty()) {
            binding.rewardTaskDownloadPrivacy.visibility = View.GONE
        } else {
            binding.rewardTaskDownloadPrivacy.visibility = View.VISIBLE
            binding.rewardTaskDownloadPrivacy.setBottomLine()
            binding.rewardTaskDownloadPrivacy.setOnClickListener {
                if (downloadData.hide_agree_url.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                // FLAG_ACTIVITY_NEW_TASK lets the web page start even when the dialog's context is
                // not an Activity.
                context.startActivity(Intent(context, MobWebViewActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("Youth_Url", downloadData.hide_agree_url)
                })
            }
        }
        if (downloadData.app_power_url.isNullOrEmpty()) {
            binding.rewardTaskDownloadPermission.visibility = View.GONE
        } else {
            binding.rewardTaskDownloadPermission.visibility = View.VISIBLE
            binding.rewardTaskDownloadPermission.setBottomLine()
            binding.rewardTaskDownloadPermission.setOnClickListener {
                if (downloadData.app_power_url.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                context.startActivity(Intent(context, MobWebViewActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("Youth_Url", downloadData.app_power_url)
                })
            }
        }

        // The prompt text chooses the action: install when a file is ready, download when none
        // exists, otherwise hand the current task to the pause action.
        binding.rewardTaskDownloadAction.setOnClickListener { view ->
            val prompt = binding.rewardTaskDownloadAction.getPrompt()
            if (prompt == "去安装 再提现") {
                handleInstallRewardTask(downloadData)
            } else if (prompt == "立即下载 再发起提现") {
                handleRewardTaskDownload(downloadData)
            } else {
                // This branch is also taken for the "正在下载N%" prompts while a download is running.
                downloadTask?.let { DownloadManager.handleDownloadPauseAction(it) }
            }
            // The click is recorded with the same element name whichever branch ran.
            trackElementClick("zfb_download_open_button", "立即下载")
        }

        // If the state check has already dismissed the dialog, show is skipped.
        if (checkRewardTaskState(downloadData)) show()
    }

    /** @return 还要下载安装时为 true；已安装或无可下载时已交给 [handleRewardTaskInstalled]，不再显示 */
    private fun checkRewardTaskState(alipayDownload: AlipayDownloadData): Boolean {
        // A missing URL or a missing package name means there is nothing to offer, so the dialog
        // is treated as done.
        if (alipayDownload.apk.isNullOrEmpty()) {
            handleRewardTaskInstalled()
            return false
        }
        if (alipayDownload.package_name.isNullOrEmpty()) {
            handleRewardTaskInstalled()
            return false
        }
        if (YouthPackageUtils.checkApplicationInstalled(alipayDownload.package_name)) {
            binding.rewardTaskDownloadAction.setPrompt("立即提现")
            binding.rewardTaskDownloadAction.setProgress(100)
            handleRewardTaskInstalled()//已安装当前应用
            return false
        }

        // A download file that already exists skips the download step: the prompt becomes "去安装
        // 再提现" and the bar shows 100.
        val applicationDownloadFile = YouthFileUtils.loadApplicationDownloadFile(alipayDownload.apk)
        if (applicationDownloadFile != null && applicationDownloadFile.exists()) {
            binding.rewardTaskDownloadAction.setPrompt("去安装 再提现")
            binding.rewardTaskDownloadAction.setProgress(100)
        } else {
            binding.rewardTaskDownloadAction.setPrompt("立即下载 再发起提现")
            binding.rewardTaskDownloadAction.setProgress(0)
        }
        return true
    }

    private fun handleRewardTaskDownload(alipayDownload: AlipayDownloadData) {
        // Stops the download from starting when the host activity is closing.
        if (activity.isFinishing) return
        if (alipayDownload.apk.isNullOrEmpty()) {
            YouthToastUtils.showToast("当前语音红包任务下载链接异常，请更换新的语音红包任务进行尝试")
            return
        }
        // Reuses a task cached for the same URL, so a second click continues the same download
        // instead of creating another.
        downloadTask = DownloadManager.loadCachedDownloadTask(alipayDownload.apk)
        if (downloadTask == null) {
            downloadTask = DownloadTask().apply {
                url = alipayDownload.apk
                title = "下载应用:${alipayDownload.app_name}"
                description = "正在下载应用:${alipayDownload.app_name}"
                progress = 0
                fileType = "APK"
                // The notification id comes from the URL's hash, so each URL gets a stable id.
                notifyId = alipayDownload.apk.hashCode()
                showNotification = false
                if (!alipayDownload.apk.isNullOrEmpty()) {
                    val file = YouthFileUtils.loadApplicationDownloadFile(alipayDownload.apk)
                    if (file != null) {
                        filePath = file.absolutePath
                    }
                }
                packageName = alipayDownload.package_name
                autoInstall = true
                reportProgress = true
            }
        }
        // Both callbacks are set again on every call, including on a cached task, so they always
        // update this dialog's binding.
        downloadTask?.handleCompletedCallback = {
            refreshDownloadViewState("success")
            handleInstallRewardTask(alipayDownload)
        }
        // Each status code maps to a view state, and the bar then follows progress; status 1 with
        // progress 40 shows "正在下载40%" and a 40% bar.
        downloadTask?.reportProgressCallback = { progress, status ->
            when (status) {
                0 -> refreshDownloadViewState("pending")
                1 -> refreshDownloadViewState("loading", progress)
                2 -> refreshDownloadViewState("success")
                3 -> refreshDownloadViewState("paused")
                4 -> refreshDownloadViewState("failed")
            }
            binding.rewardTaskDownloadAction.setProgress(progress)
        }
        downloadTask?.let {
            // Status 1 is the code that the progress callback treats as loading, so a second start
            // is refused while it holds.
            if (it.status == 1) {
                YouthToastUtils.showToast("当前任务正在下载中，请您耐心等待~")
                YouthLogger.e(classTarget, "当前任务已经在下载中...")
                return
            }
            refreshDownloadViewState("pending")
            DownloadManager.handleDownloadAction(activity, it)
        }
    }

    /**
     * progress is used only by "loading"; "paused" and any unknown state fall to the else branch,
     * so the next click starts the download path again.
     */
    private fun refreshDownloadViewState(state: String, progress: Int = 0) {
        when (state) {
            "pending" -> {
                binding.rewardTaskDownloadAction.setProgress(0)
                binding.rewardTaskDownloadAction.setPrompt("正在下载0%")
            }
            "loading" -> {
                binding.rewardTaskDownloadAction.setPrompt("正在下载${progress}%")
            }
            "success" -> {
                binding.rewardTaskDownloadAction.setPrompt("去安装 再提现")
            }
            "failed" -> {
                YouthToastUtils.showToast("下载任务启动失败，请您稍后再试~")
                binding.rewardTaskDownloadAction.setPrompt("立即下载 再发起提现")
            }
            else -> {
                binding.rewardTaskDownloadAction.setPrompt("立即下载 再发起提现")
            }
        }
    }

    /**
     * An app that is already installed ends the flow without installing again.
     */
    private fun handleInstallRewardTask(alipayDownload: AlipayDownloadData) {
        if (YouthPackageUtils.checkApplicationInstalled(alipayDownload.package_name)) {
            binding.rewardTaskDownloadAction.setPrompt("立即提现")
            binding.rewardTaskDownloadAction.setProgress(100)
            handleRewardTaskInstalled()//已安装当前应用
            return
        }
        // The receiver is registered only when the install was launched successfully; otherwise
        // the user just gets a toast.
        val installDownloadApplication = YouthPackageUtils.installDownloadApplication(context, alipayDownload.apk)
        if (!installDownloadApplication) {
            YouthToastUtils.showToast("应用安装失败了，请您稍后再试！")
            return
        } else {
            receiverPackageReceiver()
        }
    }

    /**
     * One receiver instance is created and reused, and the shared packageChangeListener is
     * attached only once.
     */
    private fun receiverPackageReceiver() {
        if (activity.isFinishing) return
        if (packageChangeReceiver == null) {
            packageChangeReceiver = PackageChangeReceiver()
            packageChangeReceiver?.insertPackageChangedListener(packageChangeListener)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        // Package broadcasts carry a "package:" data URI, and the filter matches them only with
        // this scheme added.
        intentFilter.addDataScheme("package")
        registerReceiver = true
        activity.registerReceiver(packageChangeReceiver, intentFilter)
    }

    /**
     * The unregister call is wrapped in try, so a failure is only logged and the dialog still
     * closes.
     */
    override fun dismiss() {
        try {
            if (registerReceiver) {
                activity.unregisterReceiver(packageChangeReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clearing the listener before dismissing means any later install broadcast or state check
        // cannot fire it again.
        rewardTaskInstalledListener = null
        super.dismiss()
    }

    var rewardTaskInstalledListener: (() -> Unit)? = null

    /**
     * The listener must be invoked before dismiss, because dismiss sets it to null.
     */
    fun handleRewardTaskInstalled() {
        rewardTaskInstalledListener?.invoke()
        dismiss()
    }

    companion object {
        @JvmStatic
        fun create(context: Context): AlipayDownloadDialog {
            return AlipayDownloadDialog(context)
        }
    }

    /**
     * The window name attached to both the display event and the click events.
     */
    private val windowName = "zfb_download_pop"
    var sourceType: String? = ""

    /**
     * 神策数据采集@页面弹窗参数
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The display event is recorded each time the dialog is attached to a window, with
        // sourceType sent as an empty string when null.
        SensorsUtils.track(SensorPopWindowParam(
            0,
            windowName,
            "支付宝下载弹窗",
            "1",
            sourceType ?: ""
        ))
    }

    /**
     * 神策数据采集@页面弹窗@元素点击弹窗参数
     */
    private fun trackElementClick(elementName: String, elementTitle: String) {
        SensorsUtils.track(SensorPopWindowElementClickParam(
            0,
            windowName,
            elementName,
            elementTitle,
            sourceType ?: ""
        ))
    }

    /**
     * The click is recorded after dismiss; trackElementClick reads only windowName and sourceType,
     * which dismiss leaves unchanged.
     */
    private fun dismissAndTrack() {
        dismiss()
        trackElementClick("day_lottery_result_close_button", "弹窗关闭")
    }

    /**
     * Tells BaseDialog to blur the background behind this dialog.
     */
    override fun isBackGroundBlur(): Boolean {
        return true
    }

    /**
     * Reports to BaseDialog that this dialog is an overlay.
     */
    override fun isOverlay(): Boolean {
        return true
    }

}
