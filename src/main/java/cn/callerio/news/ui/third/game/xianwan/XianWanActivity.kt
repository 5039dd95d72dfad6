/*
 * Hosts a full-screen WebView that loads a signed task-list page and lets that page call back into
 * the app through a JavaScript bridge named "android". onCreate creates and configures the view,
 * builds gameUrl, and only then lets initPermission load it, either at once if storage permission
 * is already held or after it is granted. When the page calls InstallAPP, the download runs
 * through downloadApk; progress goes back to the page as setProgress script calls, and on
 * completion the app is installed unless the package named by the last CheckInstall is already
 * present. A file-chooser request from the page is held in mFilePathCallback until the document
 * picker, the camera/gallery menu or a cancel answers it, and the field is cleared after each
 * answer. WebView timers and lifecycle follow onResume, onPause and onDestroy.
 */
package cn.callerio.news.ui.third.game.xianwan

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.databinding.ActivityXianWanBinding
import cn.callerio.news.extensions.getFileUri
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.startUrlActivity
import cn.callerio.news.model.ImagePackage
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.DeviceInfoUtils
import cn.callerio.news.utils.EncryptUtils
import cn.callerio.news.utils.TakeGalleryOrCamera
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.YouthPermissionUtils
import cn.callerio.news.utils.YouthStorageUtils
import com.blankj.utilcode.util.FileUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.market.helper.FileHelper
import com.youth.market.helper.PackageHelper
import io.reactivex.internal.observers.BlockingBaseObserver
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class XianWanActivity: BaseActivity() {

    /**
     * Menu item ids shared by onCreateContextMenu and onContextItemSelected; any id other than
     * CAMERA_ITEM is treated as gallery.
     */
    companion object {
        private const val GALLERY_ITEM = 0
        private const val CAMERA_ITEM = 1

        /**
         * 启动
         */
        fun start(context: Context) {
            // No extras are passed; the page address comes from app config, device ids and the
            // user id when onCreate runs.
            context.startActivity(Intent(context, XianWanActivity::class.java))
        }
    }

    /**
     * 下载任务
     */
    private var downloadTask: DownloadTask? = null

    /**
     * 文件选择
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * 菜单是否已选择
     */
    private var contextItemChosen = false

    /**
     * mWebView
     */
    internal var mWebView: WebView? = null

    /**
     * 配置
     */
    private var webSettings: WebSettings? = null
    /**
     * 游戏地址
     */
    private var gameUrl: String = ""

    /**
     * App包名
     */
    private var packName: String = ""

    /**
     * 获取图片或照相
     */
    private val mTakeGalleryOrCamera by lazy { TakeGalleryOrCamera(this) }

    /**
     * Answers MODE_OPEN file-chooser requests: a null uri means the picker was dismissed, so the
     * page gets a null reply; otherwise the one uri is passed on as a single-item array.
     */
    private val openDocumentsLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri == null) {
            cancelFilePathCallback()
        } else {
            mFilePathCallback?.onReceiveValue(arrayOf(uri))
            // Clearing the field marks the request done, so a later cancel or picker result has
            // nothing left to answer.
            mFilePathCallback = null
        }
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate; the WebView clients
     * later read the same instance.
     */
    private val binding: ActivityXianWanBinding by lazy {
        ActivityXianWanBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleBar.apply {
            setTitle("闲玩")
            setDisplayHome(true)
            // The title-bar back button works like onBackPressed: it goes back in page history
            // when it can and otherwise closes the screen; once the WebView is gone it does
            // nothing.
            setBackListener { view: View? ->
                mWebView?.let {
                    if (it.canGoBack()) {
                        it.goBack()
                    } else {
                        finish()
                    }
                }
            }
        }
        // Created in code and added to webViewLayout so onDestroy can detach and destroy it;
        // registering it for a context menu lets selectImage open the camera/gallery menu on it.
        mWebView = WebView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.webViewLayout.addView(this)
            registerForContextMenu(this)
        }
        // The ImagePackage argument is not read; the result is taken from the shared temp image
        // file and passed to the pending chooser as one uri, and if that file is missing only a
        // toast is shown and mFilePathCallback is left as it is.
        mTakeGalleryOrCamera.setOnImageSelectedListener { ip: ImagePackage ->
            val file = YouthStorageUtils.getTempImageFile()
            if (FileUtils.isFileExists(file)) {
                mFilePathCallback?.onReceiveValue(arrayOf(getFileUri(file)))
                mFilePathCallback = null
            } else {
                ToastUtils.showToast("临时文件创建失败")
            }
        }
        // Order matters: the WebView must exist before initWebSettings, and gameUrl must be built
        // before initPermission, which may call loadUrl at once.
        initWebSettings()
        getGameUrl()
        initPermission()
    }


    /**
     * WebView Settings
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        // apply runs on a nullable receiver; with no WebView the block returns early and
        // webSettings ends up null.
        webSettings = mWebView?.settings.apply {
            val settings = this ?: return@apply
            settings.allowFileAccess = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.useWideViewPort = true
            settings.setSupportMultipleWindows(false)
            settings.loadWithOverviewMode = true
            settings.setAppCacheEnabled(true)
            settings.setDatabaseEnabled(true)
            settings.domStorageEnabled = true
            settings.setJavaScriptEnabled(true)
            settings.setGeolocationEnabled(true)
            settings.allowContentAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadsImagesAutomatically = true
            // Pages loaded from file URLs may read local files through allowFileAccess, but they
            // may not reach other file or web origins.
            settings.setAllowUniversalAccessFromFileURLs(false)
            settings.setAllowFileAccessFromFileURLs(false)
            settings.defaultTextEncodingName = "utf-8"
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.setAppCachePath(cacheDir.path)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets an https page load some http resources, such as images,
                // that the strict mode would block.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // LOAD_NO_CACHE makes each load go to the network, whatever the app-cache settings
            // above say.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

        }
        mWebView?.let {
            it.overScrollMode = View.OVER_SCROLL_ALWAYS
            it.isVerticalScrollBarEnabled = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From Lollipop on, third-party cookies have to be allowed for each WebView; older
                // versions accept them by default.
                CookieManager.getInstance().setAcceptThirdPartyCookies(it, true)
            }
            // Exposes XWJavascriptInterface to page scripts as window.android; page scripts can
            // call only its @JavascriptInterface methods.
            it.addJavascriptInterface(XWJavascriptInterface(), "android")
            it.setDownloadListener(mDownLoadListener)
            it.webChromeClient = mWebChromeClient
            it.webViewClient = mWebViewClient
        }
    }

    /**
     * 获取游戏Url
     */
    private fun getGameUrl() {
        //设备Id，Android 10 及以上优先使用 OAID
        val oaid = DeviceInfoUtils.DEVICE_OAID
        // From Android 10 (Q) on, the OAID is used when it is non-empty, with the IMEI as
        // fallback; below Q the IMEI is used. For example, on SDK 29 with an empty OAID, deviceid
        // is the IMEI and msaoaid is sent empty.
        val deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            oaid.takeIf { it.isNotNullOrEmpty() } ?: DeviceInfoUtils.DEVICE_IMEI
        } else {
            DeviceInfoUtils.DEVICE_IMEI
        }
        //当前设备版本号
        val androidosv = "${Build.VERSION.SDK_INT}"

        //配置了地址时使用下发的 appid 和密钥
        val xianWanConfig = AppConfigHelper.getConfig().xw_config
        // hd_url decides the whole set: when it is configured, appid and app_secret also come from
        // config; when xw_config or hd_url is null, the default URL and the built-in id and secret
        // are used together.
        val baseUrl = xianWanConfig?.hd_url ?: "https://h5.17xianwan.com/try/try_list_plus"
        val appId = if (xianWanConfig?.hd_url != null) xianWanConfig.appid else "YOUR_XIANWAN_APP_ID"
        // keycode is the MD5 of appId, deviceId, oaid, SDK level, a literal 2, the user id and the
        // secret, joined in that order; the same values go into the query (xwversion=2, appsign is
        // the user id), so a change to any of them must change both places.
        val appSecret = if (xianWanConfig?.hd_url != null) xianWanConfig.app_secret else "YOUR_XIANWAN_APP_SECRET"

        //签名必穿参数
        val keyCode = EncryptUtils.getMD5("${appId}${deviceId}${oaid}${androidosv}2${UserUtil.getUser().userId}${appSecret}")

        //拼接拼接url
        gameUrl = "${baseUrl}?ptype=2&androidosv=${androidosv}&deviceid=${deviceId}&msaoaid=${oaid}&appid=${appId}&appsign=${UserUtil.getUser().userId}&xwversion=2&keycode=${keyCode}"
    }

    /**
     * 加载地址
     */
    private fun loadUrl() {
        // Loads whatever gameUrl holds, so getGameUrl must have run first; every loadUrl in this
        // class also passes the same view and url to JSHookAop.loadUrl.
        mWebView?.let {
            val url = gameUrl
            it.loadUrl(url)
            JSHookAop.loadUrl(it, url)
        }
    }


    /**
     * JS 回调
     * @param progress 进度
     */
    private fun downLoadProgress(progress: Int) {
        // WebView calls must run on the main thread, so the script is posted through
        // RunUtils.runByMainThread, whatever thread reports the progress.
        RunUtils.runByMainThread {
            mWebView?.let {
                // Calls the page's setProgress with packName and the progress raised to at least
                // 1; for example, progress 0 becomes setProgress('pkg',1).
                val url =
                        String.format("javascript:javascript:setProgress('$packName',${progress.coerceAtLeast(1)})")
                it.loadUrl(url)
                JSHookAop.loadUrl(it, url)
            }
        }
    }

    /**
     * 下载
     * @param appUrl String
     */
    private fun downloadApk(appUrl: String) {
        // The file name is the last path segment when the url contains both a slash and ".apk"
        // (".../game.apk" gives "game.apk"); otherwise it is "xw_" plus the url's MD5 plus ".apk".
        // A url that ends in "/" but has ".apk" earlier gives an empty name, which the check below
        // rejects.
        val apkName: String = if(appUrl.contains("/") && appUrl.contains(".apk")){
            appUrl.split("/").last()
        }else{
            "xw_${EncryptUtils.getMD5(appUrl)}.apk"
        }
        // Stops while the activity is finishing, before any task is created or started.
        if (activity.isFinishing) {
            return
        }
        if (apkName.isEmpty()) {
            YouthToastUtils.showToast("当前语音红包任务下载链接异常，请更换新的语音红包任务进行尝试")
            return
        }

        //加载下载信息
        this.downloadTask = DownloadManager.loadCachedDownloadTask(appUrl)
        // A cached task for the same url is reused with its saved status; only when there is none
        // is a new task built, with the url's hashCode as its notification id and filePath set
        // only if FileHelper already has a cached file for that url.
        if (downloadTask == null) {
            val task = DownloadTask()
            task.url = appUrl
            task.title = "下载应用"
            task.description = "正在下载应用"
            task.progress = 0
            task.fileType = "APK"
            task.notifyId = appUrl.hashCode()
            task.showNotification = false
            if (appUrl.isNotEmpty()) {
                val appFile: File? = FileHelper.loadCacheDownloadFile(appUrl)
                if (appFile != null) {
                    task.filePath = appFile.absolutePath
                }
            }
            //应用包名
            task.packageName = packName
            // packageName is copied from the last CheckInstall call, so the page has to call
            // CheckInstall before InstallAPP, or the task carries an empty or earlier name.
            task.autoInstall = true
            task.reportProgress = true
            this.downloadTask = task
        }
        // Both callbacks are set again on every call, reused tasks included, so they always refer
        // to this call's appUrl.
        downloadTask?.apply {
            // On completion the page is sent 100 and installation is attempted with appUrl.
            handleCompletedCallback = {
                downLoadProgress(100)
                handleInstallRewardTask(appUrl)
            }
            // Status 0 and 4 send 0 and status 2 sends 100, and the reported percent is sent after
            // that in every case, so a report with one of those statuses gives the page two
            // setProgress calls.
            reportProgressCallback = { precent, status ->
                when (status) {
                    0 -> downLoadProgress(0)
                    2 -> downLoadProgress(100)
                    4 -> downLoadProgress(0)
                }
                downLoadProgress(precent)
            }

            //判断状态
            when (status) {
                // Status 1 only shows a toast and starts nothing; any other status resets the
                // page's bar to 0 (shown as 1) and hands the task to DownloadManager.
                1 -> {
                    YouthToastUtils.showToast("当前任务正在下载中，请您耐心等待~")
                }
                else -> {
                    downLoadProgress(0)
                    DownloadManager.handleDownloadAction(activity, this)
                }
            }
        }
    }

    /**
     * 处理安装奖励任务
     */
    private fun handleInstallRewardTask(apkFileUrl: String) {
        //是否已安装应用
        if (PackageHelper.checkPackageInstalled(this, packName)) {
            // Skips installation when the package named by the last CheckInstall is already
            // present.
            return
        }
        //安装应用
        if (!PackageHelper.installApplication(this, apkFileUrl)) {
            // installApplication gets the download url; a false result only shows a toast.
            YouthToastUtils.showToast("应用安装失败了，请您稍后再试！")
            return
        }
    }

    /**
     * The page loads only while WRITE_EXTERNAL_STORAGE is held: at once if it is already granted,
     * otherwise after the request succeeds.
     */
    internal fun initPermission(){
        if (YouthPermissionUtils.isGranted(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            loadUrl()
        } else {
            RxPermissions(this).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(object : BlockingBaseObserver<Permission>() {
                        override fun onNext(permission: Permission) {
                            // On denial, a non-cancelable dialog gives two ways out: OK runs
                            // PermissionSettingAction and Cancel closes the screen; this path does
                            // not load the page.
                            if (permission.granted) {
                                loadUrl()
                            } else {
                                val dialog = AlertDialog.Builder(this@XianWanActivity)
                                dialog.setTitle("提示")
                                        .setMessage("我们需要内存卡存储权限和读取手机状态权限，如果不开启，部分功能将无法使用，可能会影响您的奖励！")
                                        .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int ->
                                            PermissionSettingAction(this@XianWanActivity).invoke()
                                        }
                                        .setNegativeButton(android.R.string.cancel) { _: DialogInterface?, _: Int ->
                                            finish()
                                        }
                                        .setCancelable(false)
                                        .create()
                                        .show()
                            }
                        }

                        // Errors from the permission request are ignored, so the page stays
                        // unloaded.
                        override fun onError(e: Throwable) {}
                    })
        }
    }

    /**
     * 选择图片
     */
    private fun selectImage() {
        // Used for multi-select choosers: the flag is cleared before the menu opens so that
        // onContextMenuClosed can tell a dismissal from a pick.
        mWebView?.let {
            contextItemChosen = false
            openContextMenu(it)
        }
    }

    /**
     * 重置图片选择器
     */
    private fun cancelFilePathCallback() {
        // A null reply tells the WebView the chooser was cancelled; nulling the field stops a
        // second reply.
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = null
    }

    override fun onResume() {
        super.onResume()
        mWebView?.let {
            // pauseTimers and resumeTimers act on every WebView in the process, not only this one,
            // so they are paired with this screen's onPause and onResume.
            it.resumeTimers()
            it.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        mWebView?.let {
            it.pauseTimers()
            it.onPause()
        }
    }

    /**
     * super is not called; without a WebView the press is ignored.
     */
    override fun onBackPressed() {
        mWebView?.let {
            if (it.canGoBack()) {
                it.goBack()
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The view is hidden, detached and destroyed, and the field is set to null, so later
        // callbacks that go through mWebView?.let do nothing.
        mWebView?.let {
            it.isVisible = false
            binding.webViewLayout.removeView(it)
            it.removeAllViews()
            it.destroy()
            mWebView = null
        }
        super.onDestroy()
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        // The bar runs 10 ahead of real progress and fades out once it reaches 60; for example,
        // page progress 50 shows 60 and starts a 300 ms fade. onPageStarted resets it to 0 at full
        // opacity.
        override fun onProgressChanged(webView: WebView?, progress: Int) {
            super.onProgressChanged(webView, progress)
            binding.loadProgress.progress = progress + 10
            if (progress + 10 >= 60) {
                ViewCompat.animate(binding.loadProgress)
                    .alpha(0f)
                    .setDuration(300)
            }
        }

        // The alert, confirm and prompt overrides only pass on to the default handling.
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        // Keeps the WebView's callback until it is answered: multi-select opens the camera/gallery
        // menu, single-select opens the system document picker for text, image, video, audio and
        // application types, and save or any other mode is cancelled at once. Returning true tells
        // the WebView the request is handled here.
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Without params the request is still claimed, but its callback is neither stored nor
            // answered.
            if (fileChooserParams == null) {
                return true
            }
            mFilePathCallback = filePathCallback
            when (fileChooserParams.mode) {
                FileChooserParams.MODE_OPEN_MULTIPLE -> {
                    //图片/文件多选
                    selectImage()
                }
                FileChooserParams.MODE_OPEN -> {
                    //图片/文件单选
                    openDocumentsLauncher.launch(
                        arrayOf(
                            "text/*",
                            "image/*",
                            "video/*",
                            "audio/*",
                            "application/*"
                        )
                    )
                }
                FileChooserParams.MODE_SAVE -> {
                    //文件保存
                    cancelFilePathCallback()
                }
                else -> cancelFilePathCallback()
            }
            return true
        }
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.loadProgress.progress = 0
            binding.loadProgress.alpha = 1f
        }

        // Urls that start with neither http nor ftp and contain ".apk" go to startUrlActivity and
        // stay out of the WebView. Below Android O, other urls are loaded here by hand and passed
        // to JSHookAop; from O on the default handling decides.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            if (request != null && view != null) {
                val url = request.url.toString()
                if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp") && url.contains(
                        ".apk"
                    )
                ) {
                    startUrlActivity(url)
                    return true
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url)
                    JSHookAop.loadUrl(view, url);
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        // Cancelling the handler stops the load of any page with a certificate error, and no
        // prompt is shown.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }
    }

    /**
     * Builds the menu that selectImage opens; the item ids are the companion constants that
     * onContextItemSelected checks.
     */
    override fun onCreateContextMenu(
        menu: ContextMenu?,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        menu?.setHeaderTitle(R.string.photo_from)
        menu?.add(0, CAMERA_ITEM, 0, R.string.camera)
        menu?.add(0, GALLERY_ITEM, 0, R.string.gallery)
        super.onCreateContextMenu(menu, v, menuInfo)
    }


    /**
     * Sets the flag before capture starts; any item other than camera opens the gallery. The
     * picked image comes back through onActivityResult and the listener set in onCreate.
     */
    override fun onContextItemSelected(item: android.view.MenuItem): Boolean {
        contextItemChosen = true
        if (item.itemId == CAMERA_ITEM) mTakeGalleryOrCamera.takeCamera() else mTakeGalleryOrCamera.takeGallery()
        return true
    }

    /**
     * Closing the menu without a pick cancels the pending chooser so the page is not left waiting.
     */
    override fun onContextMenuClosed(menu: android.view.Menu) {
        super.onContextMenuClosed(menu)
        if (!contextItemChosen) {
            cancelFilePathCallback()
        }
    }

    /**
     * Passes every result on to TakeGalleryOrCamera so that camera and gallery picks can reach the
     * listener registered in onCreate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mTakeGalleryOrCamera.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Downloads the page starts on its own are not fetched here; their url goes to
     * startUrlActivity.
     */
    private val mDownLoadListener =  DownloadListener { url, _, _, _, _ ->
        startUrlActivity(url)
    }

    /**
     * JS交互类
     */
    inner class XWJavascriptInterface {
        /**
         * 检测包名
         */
        @JavascriptInterface
        fun CheckInstall(packageName: String) {
            // WebView calls bridge methods off the main thread; packName is stored before the
            // switch to main, so later downloads and setProgress calls use it.
            this@XianWanActivity.packName = packageName
            lifecycleScope.launch(Dispatchers.Main) {
                checkInstallCallback(this@XianWanActivity, packageName)
            }
        }

        /**
         * 打开应用
         */
        @JavascriptInterface
        fun OpenAPP(packageName: String) {
            // Like CheckInstall and Browser, this moves its work to the main thread through
            // lifecycleScope, so it stops once the activity is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                openAppCallback(packageName, this@XianWanActivity)
            }
        }

        /**
         * 安装Apk
         */
        @JavascriptInterface
        fun InstallAPP(appUrl: String) {
            // Runs straight on the bridge thread, unlike the other methods; downloadApk posts its
            // setProgress calls to the main thread itself.
            downloadApk(appUrl)
        }

        /**
         * 打开浏览器
         */
        @JavascriptInterface
        fun Browser(url: String) {
            // Passes the url to browserOpenUrl on the main thread, outside this WebView.
            lifecycleScope.launch(Dispatchers.Main) {
                browserOpenUrl(url, this@XianWanActivity)
            }
        }
    }
}
