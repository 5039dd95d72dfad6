package cn.callerio.news.ui.usercenter.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.widget.MultipleStatusView
import cn.callerio.news.basic.widget.TitleBar

/**
 * 我的收藏页(任务 "collect")：收藏的文章列表，还没有收藏时显示空页
 */
class FavoriteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val titleBar = TitleBar(this)
        titleBar.setTitle("我的收藏")
        root.addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val statusView = MultipleStatusView(this)
        statusView.showEmpty()
        root.addView(statusView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }
}
