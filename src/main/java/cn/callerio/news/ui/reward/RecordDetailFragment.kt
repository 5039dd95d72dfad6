package cn.callerio.news.ui.reward

import android.net.Uri
import android.os.Bundle

import cn.callerio.news.MyApp
import cn.callerio.news.config.AppCons
import cn.callerio.news.service.webview.X5WebViewFragment

/**
 * 收益记录页：打开用户的收益页，参数 indexCheck 为默认选中的记录分类
 */
class RecordDetailFragment : X5WebViewFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = arguments ?: Bundle().also { arguments = it }
        args.putString(AppCons.WEBVIEW_TITLE, "收益记录")
        val url = MyApp.getUser().income_url
        if (!url.isNullOrEmpty()) {
            val indexCheck = args.getInt("indexCheck")
            args.putString("url", Uri.parse(url).buildUpon().appendQueryParameter("indexCheck", indexCheck.toString()).toString())
        }
        super.onCreate(savedInstanceState)
    }
}
