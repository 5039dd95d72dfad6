package cn.callerio.news.mob.module.profitable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.service.webview.X5WebViewFragment

/**
 * 浏览赚任务页：在页内打开任务网页。参数同 [X5WebViewFragment]："url"，
 * AppCons.TASK_ID / TASK_MODE(任务)，AppCons.USER_AGENT(网页的 User-Agent)。
 */
open class BrowseProfitableActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more)
        if (savedInstanceState == null) {
            val page = X5WebViewFragment()
            page.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(R.id.more_fragment_container, page).commit()
        }
    }

    companion object {
        @JvmStatic
        fun toStartActivity(context: Context, extras: Bundle?) {
            val intent = Intent(context, BrowseProfitableActivity::class.java).putExtras(extras ?: Bundle())
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
