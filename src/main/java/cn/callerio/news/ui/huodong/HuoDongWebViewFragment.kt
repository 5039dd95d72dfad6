/*
 * Web fragment for the home activity tab, which supplies its page URL at creation.
 */
package cn.callerio.news.ui.huodong

import android.os.Bundle
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper

private const val TAG = "HuoDongWebViewFragment"

/**
 * 首页「活动」tab：在带 JS 桥的网页页里打开启动配置(HomeStyleConfig.huodong_url)给的活动网页
 */
class HuoDongWebViewFragment : X5WebViewFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        (arguments ?: Bundle().also { arguments = it }).putString("url", AppConfigHelper.getHomeStyleConfig()?.huodong_url)
        super.onCreate(savedInstanceState)
    }

    /** tab 随首页存在：没有活动地址、网页退到头时不关闭首页 */
    override fun finish() {}
}
