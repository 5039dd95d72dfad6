package cn.callerio.news.mob.module.profitable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.config.AppCons
import cn.callerio.news.service.webview.X5WebViewFragment

/**
 * 浏览赚任务页：在页内打开任务网页。参数同 [X5WebViewFragment]："url"，
 * AppCons.TASK_ID / TASK_MODE(任务)，AppCons.USER_AGENT(网页的 User-Agent)。
 * 任务列表(NavHelper)和网页(WebJSManager)打开时只带 TASK_MODE：它就是计次计时的任务类型(AppCons.TASK_TYPE)，浏览得奖励(AppCons.IS_REWARD_READ)。
 */
open class BrowseProfitableActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more)
        if (savedInstanceState == null) {
            val page = X5WebViewFragment()
            val args = Bundle(intent.extras ?: Bundle())
            val mode = args.getString(AppCons.TASK_MODE)
            if (!mode.isNullOrEmpty() && args.getString(AppCons.TASK_TYPE) == null) {
                args.putString(AppCons.TASK_TYPE, mode)
                args.putString(AppCons.IS_REWARD_READ, "1")
            }
            page.arguments = args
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
