package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View

import cn.callerio.news.R

/**
 * 新人文章阅读提示：指向文章页的阅读奖励 [anchorBounds]（屏幕坐标），点击任意处关闭
 */
class NewcomerReaderTipsDialog(context: Context, anchorBounds: Rect) : HomeBaseDialog(context) {

    init {
        initDialog(R.layout.dialog_newcomer_reader_tips)
        findViewById<View>(R.id.tv_reader_tips).setOnClickListener { dismiss() }
        setCanceledOnTouchOutside(true)
        window?.let {
            val attributes = it.attributes
            attributes.gravity = Gravity.TOP or Gravity.START
            attributes.x = anchorBounds.left
            attributes.y = anchorBounds.bottom
            it.attributes = attributes
        }
    }

    override fun isOverlay(): Boolean {
        return true
    }
}
