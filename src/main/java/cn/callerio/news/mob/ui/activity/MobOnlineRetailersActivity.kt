package cn.callerio.news.mob.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.utils.JsonUtils

/**
 * 电商落地页：青盟 SDK 的落地页(PlatformInitialParams.landingPageActivity)，也由任务 "to_mob_online_retailers" 打开。
 * 在页内打开网页，参数同 [X5WebViewFragment]("url"、"title")；任务打开时参数来自任务的 JSON。
 */
class MobOnlineRetailersActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more)
        if (savedInstanceState == null) {
            val args = intent.extras ?: Bundle()
            JsonUtils.getResponseParams(intent.getStringExtra(EXTRA_JSON))?.forEach { (key, value) -> args.putString(key, value) }
            val page = X5WebViewFragment()
            page.arguments = args
            supportFragmentManager.beginTransaction().replace(R.id.more_fragment_container, page).commit()
        }
    }

    companion object {
        private const val EXTRA_JSON = "json"

        /** 按任务参数 [json](含 "url"，可选 "title")打开 */
        fun toActivityWithJson(context: Context, json: String?) {
            val intent = Intent(context, MobOnlineRetailersActivity::class.java).putExtra(EXTRA_JSON, json)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
