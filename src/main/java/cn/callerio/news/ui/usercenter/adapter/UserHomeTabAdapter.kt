package cn.callerio.news.ui.usercenter.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 个人主页的标签（全部 / 文章 / 视频），选中的标签加粗变黑，点击标签回调其位置
 */
class UserHomeTabAdapter(
    private val tabsName: Array<String>,
    private val onTabClick: (Int) -> Unit
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = tabsName.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return TabTitleView(context).apply {
            text = tabsName[index]
            setOnClickListener { onTabClick(index) }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null

    private class TabTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {

        init {
            gravity = Gravity.CENTER
            textSize = 16f
            setTextColor(NORMAL_COLOR)
        }

        override fun onSelected(index: Int, totalCount: Int) {
            setTextColor(SELECTED_COLOR)
            typeface = Typeface.DEFAULT_BOLD
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            setTextColor(NORMAL_COLOR)
            typeface = Typeface.DEFAULT
        }
    }

    private companion object {
        val SELECTED_COLOR = Color.parseColor("#222222")
        val NORMAL_COLOR = Color.parseColor("#999999")
    }
}
