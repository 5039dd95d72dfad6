package cn.callerio.news.service.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import cn.callerio.news.R
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.config.AppCons
import cn.callerio.news.config.WebJSManager
import cn.callerio.news.databinding.FragmentSimpleWebviewBinding
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.helper.RecordTaskHelper
import cn.callerio.news.helper.RecordTaskHelper2
import cn.callerio.news.helper.SearchRewardHelper
import cn.callerio.news.helper.SearchTaskHelper
import cn.callerio.news.mob.ui.activity.MobOnlineRetailersActivity
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.progressbar.CircleProgressBar
import cn.callerio.news.view.webview.game.IFileChooserParams
import cn.callerio.news.view.webview.game.IJsResult
import cn.callerio.news.view.webview.game.IValueCallback
import cn.callerio.news.view.webview.game.IWebChromeClient
import cn.callerio.news.view.webview.game.IWebView
import cn.callerio.news.view.webview.game.IWebViewClient
import cn.callerio.news.view.webview.game.SystemWebView
import cn.callerio.news.view.webview.game.WebResourceResponseProxy
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * 通用网页页(由 MoreActivity 等承载)：参数 "url" 为地址，[AppCons.WEBVIEW_TITLE] 为标题(没有时用网页的标题)，
 * [AppCons.USER_AGENT] 不为空时作为网页的 User-Agent，[AppCons.LOAD_JS] 在页面加载完后执行，
 * [AppCons.NEED_PARAM] 为 true 时把 [AppCons.WEBVIEW_PARAM] 加到地址上；有 [AppCons.REWARD_ACTION] 时看满
 * [AppCons.TASK_READ_PROGRESS_TIME] 秒领取它的奖励。
 * 网页经 JS 桥([bridgeView]，X5 内核在本机不可用时为系统内核的 [SystemWebView])调用 [WebJSManager] 注册的方法，
 * 任务参数([AppCons.TASK_ID]、[AppCons.TASK_TYPE]、[AppCons.RECORD_TIME]…)交给浏览/搜索任务的计时计次。
 * http/https 链接在页内打开，其他协议(weixin:// 等)交给系统；返回键和标题栏返回先回退网页历史。
 */
open class X5WebViewFragment : TitleBarFragment() {

    /** 内核的网页视图 */
    lateinit var webView: WebView
        private set

    /** 带 JS 桥的网页视图 */
    lateinit var bridgeView: IWebView
        private set

    var jsManager: WebJSManager? = null
        private set

    /** 广告网页页：注册 [ExternalJSInterface]，浏览任务由 [RecordTaskHelper] 计时计次 */
    protected open val isAdPage = false

    private lateinit var binding: FragmentSimpleWebviewBinding
    private var fixedTitle: String? = null
    private var lastPageUrl: String? = null
    private var recordTaskHelper: RecordTaskHelper? = null
    private var recordTaskHelper2: RecordTaskHelper2? = null
    private var searchTaskHelper: SearchTaskHelper? = null
    private var searchRewardHelper: SearchRewardHelper? = null

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSimpleWebviewBinding.inflate(inflater, container, false)
        val web = SystemWebView(context)
        bridgeView = web
        webView = web.internalWebView
        binding.webviewContainer.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        arguments?.getString(AppCons.USER_AGENT)?.takeIf { it.isNotEmpty() }?.let { web.setting.setUserAgentString(it) }
        web.setWebViewClient(object : IWebViewClient {
            override fun onPageStarted(view: IWebView, url: String?, favicon: Bitmap?) {}
            override fun onPageFinished(view: IWebView, url: String?) = onPageLoaded(url)
            override fun shouldOverrideUrlLoading(view: IWebView, url: String): Boolean = openOutside(url)
            override fun onReceivedError(view: IWebView, errorCode: Int, description: String?, failingUrl: String?) {}
            override fun shouldInterceptRequest(view: IWebView, url: String?): WebResourceResponseProxy? = null
        })
        web.setWebChromeClient(object : IWebChromeClient {
            override fun onJsAlert(view: IWebView, url: String?, message: String?, result: IJsResult) = false
            override fun onJsConfirm(view: IWebView, url: String?, message: String?, result: IJsResult) = false
            override fun onReceivedTitle(view: IWebView, title: String?) {
                if (fixedTitle.isNullOrEmpty()) titleBar.setTitle(title)
            }
            override fun onCreateWindow(view: IWebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?) = false
            override fun onProgressChanged(view: IWebView, newProgress: Int) {}
            override fun onShowFileChooser(webView: IWebView, filePathCallback: IValueCallback<Array<Uri>>?, fileChooserParams: IFileChooserParams?) = false
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        fixedTitle = args.getString(AppCons.WEBVIEW_TITLE)
        titleBar.setTitle(fixedTitle)
        titleBar.setBackListener { goBack() }
        val activity = requireActivity()
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goBack()
        })
        var url = args.getString("url")
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val param = args.getString(AppCons.WEBVIEW_PARAM)
        if (args.getBoolean(AppCons.NEED_PARAM) && !param.isNullOrEmpty()) {
            url += (if ('?' in url) "&" else "?") + param
        }
        val builder = WebJSManager.Builder().with(activity).addView(bridgeView).setTag(javaClass.simpleName)
        jsManager = when (activity) {
            is MobOnlineRetailersActivity -> builder.addOnlineRetailersJsNames()
            is ContentCommonActivity -> builder.addArticleDetailsJSNames()
            else -> builder.addWebJSNames()
        }.build()
        if (isAdPage) {
            bridgeView.addJavascriptInterface(ExternalJSInterface(activity, webView, compositeDisposable), "android")
        } else {
            bridgeView.addJavascriptInterface(JSInterface(activity, bridgeView), "android")
        }
        bridgeView.addJavascriptInterface(JSTTInterface(activity, bridgeView), "toutiao")

        val taskId = args.getString(AppCons.TASK_ID)
        val hintLayout = binding.articleRecordHintLayout
        val timed = binding.timedRecordLayout.root
        val progress = timed.findViewById<CircleProgressBar>(R.id.circle_progress_bar)
        if ("3" == args.getString(AppCons.TASK_TYPE) && !taskId.isNullOrEmpty()) {
            searchTaskHelper = SearchTaskHelper(activity, taskId, bridgeView, url, hintLayout, binding.articleRecordHintText)
                .also { it.setCompositeDisposable(compositeDisposable) }
        } else if (!taskId.isNullOrEmpty() && isAdPage) {
            recordTaskHelper = RecordTaskHelper(hintLayout, binding.flAd, timed, bridgeView, binding.articleRecordHintText, progress)
                .also { it.setBundle(args); it.setActivity(activity) }
        } else if (!taskId.isNullOrEmpty()) {
            recordTaskHelper2 = RecordTaskHelper2(hintLayout, binding.flAd, timed, bridgeView, binding.articleRecordHintText, progress)
                .also { it.setCompositeDisposable(compositeDisposable); it.setBundle(args); it.setActivity(activity) }
        }
        if (args.containsKey(AppCons.TASK_JSON)) {
            searchRewardHelper = SearchRewardHelper(activity).also {
                it.setCompositeDisposable(compositeDisposable)
                it.setBundle(args)
                it.sampleReward()
            }
        }
        val rewardAction = args.getString(AppCons.REWARD_ACTION)
        val readTime = CtHelper.parseInt(args.getString(AppCons.TASK_READ_PROGRESS_TIME))
        if (!rewardAction.isNullOrEmpty() && readTime > 0) { // 在页面看满 time_sec 秒后领取 reward_action 的奖励
            compositeDisposable.add(Observable.timer(readTime.toLong(), TimeUnit.SECONDS)
                .flatMap { ApiService.instance.toGetReward2(rewardAction) }
                .subscribe({ model ->
                    val score = model.items?.score
                    if (CtHelper.parseInt(score) > 0) ToastUtils.showCoinToast(score, false) else ToastUtils.showToast(model.message)
                }, { }))
        }
        bridgeView.loadUrl(url)
    }

    /** 页面加载完：新页面交给任务计次，执行 [AppCons.LOAD_JS] */
    private fun onPageLoaded(url: String?) {
        if (url.isNullOrEmpty() || url.startsWith("javascript:") || url == lastPageUrl) return
        lastPageUrl = url
        recordTaskHelper?.setCurrentUrl(url)
        recordTaskHelper2?.setCurrentUrl(url)
        searchTaskHelper?.setCurrentUrl(url)
        searchRewardHelper?.startReward()
        arguments?.getString(AppCons.LOAD_JS)?.takeIf { it.isNotEmpty() }?.let { bridgeView.loadUrl("javascript:$it") }
    }

    override fun onResume() {
        super.onResume()
        bridgeView.onResume()
        jsManager?.callJs()
        browseEnd()
    }

    override fun onPause() {
        bridgeView.onPause()
        super.onPause()
    }

    /** 从外部浏览器回来：上报 openSourceUrl 开始的浏览任务结束，到时长的发奖励 */
    private fun browseEnd() {
        val manager = jsManager ?: return
        val taskId = manager.taskId.takeIf { it.isNotEmpty() } ?: return
        manager.taskId = null
        compositeDisposable.add(ApiService.instance.browseEnd(taskId, "1").subscribe({ body ->
            val answer = JsonUtils.getResponseParams(body?.string())
            val score = JsonUtils.getResponseParams(answer?.get("items"))?.get("score")
            if (CtHelper.parseInt(score) > 0) ToastUtils.showCoinToast(score, false) else ToastUtils.showToast(answer?.get("message"))
        }, { }))
    }

    /** 网页能回退时回退，否则关闭页面 */
    private fun goBack() {
        if (!webView.canGoBack()) {
            finish()
            return
        }
        webView.goBack()
        recordTaskHelper?.onBack()
        recordTaskHelper2?.onBack()
    }

    /** 非 http(s) 的链接交给系统打开；返回 true 表示不在页内加载 */
    private fun openOutside(url: String): Boolean {
        val uri = Uri.parse(url)
        if (uri.scheme == "http" || uri.scheme == "https") return false
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // 没有能打开的应用：忽略这个链接
        }
        return true
    }

    override fun onDestroyView() {
        jsManager?.onDestroy()
        searchTaskHelper?.onDestroy()
        searchRewardHelper?.onDestroy()
        recordTaskHelper?.onDestroy()
        recordTaskHelper2?.onDestroy()
        bridgeView.destroy()
        super.onDestroyView()
    }
}
