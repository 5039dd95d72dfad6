/*
 * Supplies the tab titles for a channel indicator, one per SentenceChannelItem, in list order.
 * Each title shows the channel name and is styled here. A click reports the tapped item to the
 * caller, not its index. The indicator it supplies ignores all pager callbacks.
 */
package cn.callerio.news.ui.sentence.adapter

import android.content.Context

import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.model.PositionData
import cn.callerio.news.ui.sentence.model.SentenceChannelItem
import cn.callerio.news.view.ScaleTransitionPagerTitleView

class SentenceIndicatorAdapter(
        private val titleArray: List<SentenceChannelItem>,
        private val onTabClickListener: ((bean: SentenceChannelItem) -> Unit)
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return titleArray.size
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        return Indicator()
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
        val titleItem = titleArray[index]
        simplePagerTitleView.text = titleItem.channel
        // The selected and normal colours share one RGB value and differ only in alpha (0xFF
        // versus 0x88), so unselected tabs look faded rather than recoloured.
        simplePagerTitleView.selectedColor = 0xFF0F1519.toInt()
        simplePagerTitleView.normalColor = 0x880F1519.toInt()
        simplePagerTitleView.textSize = 17f
        simplePagerTitleView.mMinScale = 0.89f

        // The item for this index is captured in the lambda, so the caller receives the object
        // itself and must map it back to a page position.
        simplePagerTitleView.setOnClickListener { onTabClickListener.invoke(titleItem) }
        return simplePagerTitleView
    }

    /**
     * Every callback is a no-op, so the indicator never reacts to scrolling, selection or position
     * data.
     */
    private class Indicator : IPagerIndicator {
        override fun onPageScrollStateChanged(state: Int) = Unit
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
        override fun onPageSelected(position: Int) = Unit
        override fun onPositionDataProvide(dataList: MutableList<PositionData>) = Unit
    }
}
