package cn.callerio.news.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * 页签条：一行等宽的页签，选中的页签文字变红；页签文字右侧可挂一个标记(如未读红点)。
 */
class PagerStrip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tabs = ArrayList<TextView>()
    private var onTabSelected: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    /** 设置页签文字，选中 [selected]，点页签时回调 [listener] */
    fun setTabs(titles: Array<String>, selected: Int, listener: (Int) -> Unit) {
        removeAllViews()
        tabs.clear()
        onTabSelected = listener
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            val padding = (12 * resources.displayMetrics.density).toInt()
            tab.setPadding(padding, padding, padding, padding)
            tab.setOnClickListener { select(index) }
            tabs.add(tab)
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        select(selected)
    }

    /** 选中第 [position] 个页签 */
    fun select(position: Int) {
        if (position !in tabs.indices) return
        tabs.forEachIndexed { index, tab -> tab.setTextColor(if (index == position) Color.parseColor("#F34848") else Color.parseColor("#333333")) }
        onTabSelected?.invoke(position)
    }

    /** 在第 [position] 个页签文字右侧显示 [flagRes]，没有这个页签时忽略 */
    fun setPositionFlag(position: Int, @DrawableRes flagRes: Int) {
        tabs.getOrNull(position)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, flagRes, 0)
    }

    /** 去掉第 [position] 个页签的标记 */
    fun clearPositionFlag(position: Int) {
        tabs.getOrNull(position)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}
