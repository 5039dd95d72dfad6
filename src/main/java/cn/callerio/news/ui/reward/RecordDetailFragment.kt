package cn.callerio.news.ui.reward

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.callerio.news.MyApp
import cn.callerio.news.base.TitleBarFragment

/**
 * 收益记录页：打开用户的收益页，参数 indexCheck 为默认选中的记录分类
 */
class RecordDetailFragment : TitleBarFragment() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        return webView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar.setTitle("收益记录")
        titleBar.setBackListener { finish() }
        val url = MyApp.getUser().income_url
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val indexCheck = arguments?.getInt("indexCheck") ?: 0
        webView.loadUrl(Uri.parse(url).buildUpon().appendQueryParameter("indexCheck", indexCheck.toString()).toString())
    }
}
