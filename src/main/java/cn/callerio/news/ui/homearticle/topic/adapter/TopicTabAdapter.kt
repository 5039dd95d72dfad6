/*
 * Supplies a magic-indicator navigator with one scaling title view per TopicDetailData in mItems,
 * plus a fixed-size line indicator. Both getCount and getTitleView read mItems directly, so that
 * list is the only source of tabs. The style fields are read only when a view is created, so
 * changing them affects only views built afterwards. setData replaces the contents and calls
 * notifyDataSetChanged, while swapItem, addItem, removeItems and removeItem edit mItems without
 * that call, so the navigator shows their edits only once it is told to refresh.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import cn.callerio.news.model.TopicDetailData
import cn.callerio.news.view.ScaleTransitionPagerTitleView

import com.blankj.utilcode.util.SizeUtils

class TopicTabAdapter(val mItems: ArrayList<TopicDetailData>, val listener: TopicTabListener?) : CommonNavigatorAdapter() {
    var selectTextColor = YouthResUtils.getColor(R.color.color_111111)
    var normalTextColor = YouthResUtils.getColor(R.color.color_858585)
    var indicatorColor = YouthResUtils.getColor(R.color.color_fe3019)
    var selectTypeface = Typeface.BOLD
    var normalTypeface = Typeface.NORMAL
    var textSize = 17f
    // 缩放比例
    var minScale = 0.94f

    override fun getCount(): Int {
        return mItems.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(context).also {
            val data = mItems[index]
            it.text = data.title
            it.setSelectedColor(selectTextColor)
            it.setNormalColor(normalTextColor)
            it.mSelectedTypeface = selectTypeface
            it.mNormalTypeface = normalTypeface
            it.setTextSize(textSize)
            it.mMinScale = minScale
            // Index and data are captured when the view is built, so a click reports the tab as it
            // was at that time.
            it.setOnClickListener {
                listener?.onTabClick(index, data)
            }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).also {
            it.mode = LinePagerIndicator.MODE_EXACTLY
            it.setLineHeight(SizeUtils.dp2px(3f))
            it.setLineWidth(SizeUtils.dp2px(18f))
            it.roundRadius = SizeUtils.dp2px(2f)
            it.startInterpolator = AccelerateInterpolator()
            it.endInterpolator = DecelerateInterpolator(2f)
            it.setColors(indicatorColor)
        }
    }

    /**
     * 获取item的位置
     */
    fun indexOfItem(item: TopicDetailData) = mItems.indexOf(item)

    /**
     * 设置数据
     */
    fun setData(data: List<TopicDetailData>) {
        // Identity check: passing mItems itself takes the else branch, which snapshots the list
        // before clearing it.
        if (data !== mItems) {
            mItems.clear()
            if (data.isNotEmpty()) {
                mItems.addAll(data)
            }
        } else {
            if (data.isNotEmpty()) {
                // If the given array is the same reference we were using,
                // we'll need to copy it before clearing.
                val copy = data.toList()
                mItems.clear()
                mItems.addAll(copy)
            } else {
                mItems.clear()
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 位置交换
     */
    fun swapItem(from: Int, to: Int) {
        val temp = mItems[from]
        // ArrayList.set returns the element it replaced: with [A, B, C], swapItem(0, 2) stores A
        // at 2, gets C back and stores it at 0, giving [C, B, A].
        mItems.set(from, mItems.set(to, temp))
    }

    /**
     * 添加
     */
    fun addItem(index: Int, item: TopicDetailData?) {
        item?.let {
            mItems.add(index, it)
        }
    }

    /**
     * 删除多个
     */
    fun removeItems(index: Int) {
        // Drops the tail starting at index: with 5 items and index 2, three removals leave 2
        // items, and an index at or past size removes nothing.
        while (index < mItems.size) {
            mItems.removeAt(index)
        }
    }

    /**
     * 删除一个
     */
    fun removeItem(index: Int) {
        mItems.removeAt(index)
    }

    /**
     * 根据位置获取对象
     */
    fun getItem(position: Int): TopicDetailData {
        // Clamps out-of-range positions: with 3 items, -1 gives the first item and 7 gives the
        // last, but an empty list still throws.
        return when {
            position < 0 -> {
                mItems[0]
            }
            position >= count -> {
                mItems[count - 1]
            }
            else -> {
                mItems[position]
            }
        }
    }

}
