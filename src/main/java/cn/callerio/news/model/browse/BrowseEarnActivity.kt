package cn.callerio.news.model.browse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.setEmptyPageContent

/**
 * 浏览赚页(任务 "to_browse_earn")
 */
class BrowseEarnActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEmptyPageContent("浏览赚")
    }

    companion object {
        fun toStartActivity(context: Context) {
            val intent = Intent(context, BrowseEarnActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
