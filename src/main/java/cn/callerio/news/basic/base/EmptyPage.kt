package cn.callerio.news.basic.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.callerio.news.basic.widget.MultipleStatusView
import cn.callerio.news.basic.widget.TitleBar

/**
 * 页面内容：标题栏、[headers]（如搜索框）和空页
 */
fun Activity.setEmptyPageContent(title: String, vararg headers: View) {
    val root = LinearLayout(this)
    root.orientation = LinearLayout.VERTICAL
    val titleBar = TitleBar(this)
    titleBar.setTitle(title)
    root.addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    headers.forEach { root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
    val statusView = MultipleStatusView(this)
    statusView.showEmpty()
    root.addView(statusView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    setContentView(root)
}
