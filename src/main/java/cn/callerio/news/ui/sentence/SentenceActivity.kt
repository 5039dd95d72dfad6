package cn.callerio.news.ui.sentence

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.setEmptyPageContent

/**
 * 金句页(任务 "gold_text_page")
 */
class SentenceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEmptyPageContent("金句")
    }

    companion object {
        @JvmStatic
        fun toActivity(context: Context) {
            val intent = Intent(context, SentenceActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
