package cn.callerio.news.ui.home.mob

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.widget.MultipleStatusView
import cn.callerio.news.basic.widget.TitleBar

/**
 * 浏览广告场景页(任务 "open_mob_browse_scene")
 */
class SimpleMobRoi10Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val titleBar = TitleBar(this)
        titleBar.setTitle("浏览赚")
        root.addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val statusView = MultipleStatusView(this)
        statusView.showEmpty()
        root.addView(statusView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SimpleMobRoi10Activity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
