package cn.callerio.news.service.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.config.AppCons

/**
 * 通用网页页(由 MoreActivity 承载)：参数 "url" 为地址，[AppCons.WEBVIEW_TITLE] 为标题(没有时用网页的标题)。
 * [AppCons.USER_AGENT] 不为空时作为网页的 User-Agent。
 * http/https 链接在页内打开，其他协议(weixin:// 等)交给系统；返回键和标题栏返回先回退网页历史。
 * 内核：X5 内核由 X5WebManager 预加载；这里用系统 WebView 承载页面。
 */
open class X5WebViewFragment : TitleBarFragment() {

    lateinit var webView: WebView
        private set

    private var fixedTitle: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        arguments?.getString(AppCons.USER_AGENT)?.takeIf { it.isNotEmpty() }?.let { webView.settings.userAgentString = it }
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = openOutside(url)
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                if (fixedTitle.isNullOrEmpty()) titleBar.setTitle(title)
            }
        }
        return webView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fixedTitle = arguments?.getString(AppCons.WEBVIEW_TITLE)
        titleBar.setTitle(fixedTitle)
        titleBar.setBackListener { goBack() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goBack()
        })
        val url = arguments?.getString("url")
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        webView.loadUrl(url)
    }

    /** 网页能回退时回退，否则关闭页面 */
    private fun goBack() {
        if (webView.canGoBack()) webView.goBack() else finish()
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
        webView.destroy()
        super.onDestroyView()
    }
}
