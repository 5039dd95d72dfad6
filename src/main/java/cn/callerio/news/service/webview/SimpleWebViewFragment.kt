package cn.callerio.news.service.webview

/**
 * 自定义简单网页页(ctype 11)：只有标题和地址，参数同 [X5WebViewFragment]
 */
class SimpleWebViewFragment : X5WebViewFragment()
