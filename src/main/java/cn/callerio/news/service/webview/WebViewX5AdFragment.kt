package cn.callerio.news.service.webview

/**
 * X5 内核的广告网页页(ctype 3、5)：参数同 [X5WebViewFragment]
 */
class WebViewX5AdFragment : X5WebViewFragment() {
    override val isAdPage = true
}
