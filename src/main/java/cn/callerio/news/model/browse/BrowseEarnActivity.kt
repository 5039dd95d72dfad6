package cn.callerio.news.model.browse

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
 * 浏览赚页(任务 "to_browse_earn")
 */
class BrowseEarnActivity : BaseActivity() {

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
        fun toStartActivity(context: Context) {
            val intent = Intent(context, BrowseEarnActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
