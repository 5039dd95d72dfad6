/*
 * Supplies the tab title views and the line indicator for a navigator over a list of channels, and
 * edits that list. mItems is the caller's own list, and getCount and getTitleView read it
 * directly. setChannels replaces its contents and calls notifyDataSetChanged, while swapItem,
 * addItem, removeItems and removeItem change the list without notifying. The style fields are read
 * only when a title or indicator view is built, so a change applies only to views built
 * afterwards. Title clicks report the tab's index and item to the listener.
 */
package cn.callerio.news.ui.shortvideo.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.view.ScaleTransitionPagerTitleView
import com.blankj.utilcode.util.SizeUtils
import com.component.common.utils.DeviceScreenUtils

class HomeFeedTabAdapter(
    val mItems: ArrayList<ChannelItem>,
    val listener: HomeFeedTabListener?
) : CommonNavigatorAdapter() {

    /**
     * When true the indicator gets the transparent colour instead of indicatorColor.
     */
    var isLucencyIndicator: Boolean = false
    /**
     * When true each title is wrapped in a BadgePagerTitleView; otherwise the plain scaling title
     * view is returned.
     */
    var isShowSuperscript: Boolean = false
    var normalTypeface: Int = Typeface.NORMAL
    /**
     * Read only for badges: true shows flag_count as text in a number badge, false shows an image
     * badge without the number.
     */
    var isVideo: Boolean = true

    /**
     * 选中的颜色
     */
    var selectTextColor = DeviceScreenUtils.getResourcesColor(R.color.white)

    /**
     * 未选中的颜色
     */
    var normalTextColor = DeviceScreenUtils.getResourcesColor(R.color.white_alpha80)

    /**
     * 指示器颜色
     */
    var indicatorColor = DeviceScreenUtils.getResourcesColor(R.color.white)

    var selectTypeface: Int = Typeface.BOLD // 选中的字体样式

    var textSize: Float = 20.6f

    var minScale = 0.9f

    override fun getCount(): Int = mItems.size

    /**
     * index must lie in 0 until count, because mItems[index] throws outside that range.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView: ScaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
        val item = mItems[index]
        simplePagerTitleView.text = item.name
        simplePagerTitleView.selectedColor = selectTextColor
        simplePagerTitleView.normalColor = normalTextColor
        simplePagerTitleView.mSelectedTypeface = selectTypeface
        simplePagerTitleView.mNormalTypeface = normalTypeface
        simplePagerTitleView.textSize = textSize
        simplePagerTitleView.mMinScale = minScale
        if (isShowSuperscript) {
            val badgePagerTitleView = BadgePagerTitleView(context)

            // A null or empty flag_count gives a title with no badge at all.
            if (!TextUtils.isEmpty(item.flag_count)) {
                if (isVideo) {
                    val simpleNumberBadgeLayout =
                        LayoutInflater.from(context)
                            .inflate(R.layout.simple_number_badge_layout, null) as TextView
                    simpleNumberBadgeLayout.text = item.flag_count
                    badgePagerTitleView.setBadgeView(simpleNumberBadgeLayout)
                    // Both badge kinds use the same placement: anchored to the right edge of the
                    // title content, moved 6dp to the left, and to the content's top edge.
                    badgePagerTitleView.xBadgeRule = BadgeRule(
                        BadgeAnchor.CONTENT_RIGHT,
                        -SizeUtils.dp2px(6f)
                    )
                    badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                } else {
                    val simpleNoNumberBadgeLayout =
                        LayoutInflater.from(context)
                            .inflate(
                                R.layout.simple_no_number_badge_layout,
                                badgePagerTitleView,
                                false
                            ) as ImageView
                    badgePagerTitleView.setBadgeView(simpleNoNumberBadgeLayout)
                    badgePagerTitleView.xBadgeRule = BadgeRule(
                        BadgeAnchor.CONTENT_RIGHT,
                        -SizeUtils.dp2px(6f)
                    )
                    badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                }
            } else {
                badgePagerTitleView.setBadgeView(null)
            }
            badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
            // The badge is cleared before the listener is told, so it disappears on the first tap.
            // The index and item are captured when the view is built, so they stay the same if
            // mItems is reordered and the views are not rebuilt.
            simplePagerTitleView.setOnClickListener {
                badgePagerTitleView.setBadgeView(null)
                listener?.onTabClick(index, item)
            }
            badgePagerTitleView.setAutoCancelBadge(true)
            return badgePagerTitleView
        } else {
            simplePagerTitleView.setOnClickListener { listener?.onTabClick(index, item) }
        }
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val linePagerIndicator = LinePagerIndicator(context)
        linePagerIndicator.mode = 2
        linePagerIndicator.lineHeight = SizeUtils.dp2px(3f)
        linePagerIndicator.lineWidth = SizeUtils.dp2px(18f)
        linePagerIndicator.roundRadius = SizeUtils.dp2px(2f)
        linePagerIndicator.startInterpolator = AccelerateInterpolator()
        linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)

        if (isLucencyIndicator) {
            linePagerIndicator.setColors(DeviceScreenUtils.getResourcesColor(R.color.transparent))
        } else {
            linePagerIndicator.setColors(indicatorColor)
        }
        return linePagerIndicator
    }

    /**
     * Matching uses ChannelItem equality, and the result is -1 for a null or absent item.
     */
    fun indexOfItem(item: ChannelItem?): Int {
        return mItems.indexOf(item)
    }

    /**
     * 先清空全部再重新加入数据，如果channels就是mItems则先复制一份再重新加入。
     */
    fun setChannels(channels: List<ChannelItem>) {
        // This is an identity check. If channels is mItems itself, clearing first would also empty
        // the source, so in that case a copy is taken before clearing.
        if (channels !== mItems) {
            mItems.clear()
            if (channels.isNotEmpty()) {
                mItems.addAll(channels)
            }
        } else {
            if (channels.isNotEmpty()) {
                val newList = ArrayList(channels)
                mItems.clear()
                mItems.addAll(newList)
            } else {
                mItems.clear()
            }
        }
        notifyDataSetChanged()
    }

    fun swapItem(fromPosition: Int, toPosition: Int) {
        // set returns the element it replaced, which is then written at toPosition. For example,
        // [A,B,C] with swapItem(0,2) reads C, set(0,C) returns A, and the list becomes [C,B,A].
        mItems[toPosition] = mItems.set(fromPosition, mItems[toPosition])
    }

    /**
     * A null item is ignored. position must lie in 0..size.
     */
    fun addItem(position: Int, item: ChannelItem?) {
        item?.run {
            mItems.add(position, this)
        }
    }

    /**
     * Drops every item from position to the end. For example, size 5 with position 2 removes three
     * items. A position at or past the size removes nothing.
     */
    fun removeItems(position: Int) {
        while (position < mItems.size) {
            mItems.removeAt(position)
        }
    }

    fun removeItem(position: Int) {
        mItems.removeAt(position)
    }

    /**
     * The position is clamped instead of throwing: negative gives the first item and count or more
     * gives the last one, so count 3 with position 7 returns mItems[2]. An empty list still
     * throws.
     */
    fun getItem(position: Int): ChannelItem {
        return if (position < 0) {
            mItems[0]
        } else if (position >= count) {
            mItems[count - 1]
        } else {
            mItems[position]
        }
    }

    /**
     * Only onTabClick is called by this adapter, from title clicks.
     */
    interface HomeFeedTabListener {
        fun onTabClick(position: Int, item: ChannelItem?)
        fun onNewIntent(intent: Intent)
    }
}
