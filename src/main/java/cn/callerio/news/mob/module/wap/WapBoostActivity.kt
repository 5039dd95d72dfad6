package cn.callerio.news.mob.module.wap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig
import cn.callerio.news.service.webview.X5WebViewFragment

/**
 * Wap 站补点任务页：在页内打开配置的 Wap 站
 */
class WapBoostActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more)
        if (savedInstanceState == null) {
            val page = X5WebViewFragment()
            page.arguments = Bundle().apply { putString("url", intent.getStringExtra(EXTRA_URL)) }
            supportFragmentManager.beginTransaction().replace(R.id.more_fragment_container, page).commit()
        }
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_FROM = "from"

        /**
         * @param config 任务配置，需先通过 [WapBoostConfig.checkParamsValidity]
         * @param from 打开来源
         */
        @JvmStatic
        fun startWapBoostActivity(context: Context, config: WapBoostConfig, from: String?) {
            val intent = Intent(context, WapBoostActivity::class.java)
                .putExtra(EXTRA_URL, config.url)
                .putExtra(EXTRA_FROM, from)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
