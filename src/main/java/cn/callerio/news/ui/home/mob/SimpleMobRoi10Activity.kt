package cn.callerio.news.ui.home.mob

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.setEmptyPageContent

/**
 * 浏览广告场景页(任务 "open_mob_browse_scene")
 */
class SimpleMobRoi10Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEmptyPageContent("浏览赚")
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SimpleMobRoi10Activity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
