package cn.callerio.news.service.webview

/**
 * 广告网页页(ctype 1，或非本站链接)：地址、标题等参数同 [X5WebViewFragment]
 */
class WebViewAdFragment : X5WebViewFragment() {
    override val isAdPage = true
}
