/*
 * Builds one marquee row per reward record: the MarqueeFactory base calls generateMarqueeItemView
 * for each item, which inflates a row, loads the avatar as a circle and sets the title text. The
 * inflater is created once, on first use, and reused for every row.
 */
package cn.callerio.news.ui.reward.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.model.AcceptEggRewardUserItemModel

import com.gongwen.marqueen.MarqueeFactory

/**
 * 砸金蛋滚动奖励条目的视图工厂
 */
class MarqueeItemFactory(
        context: Context
) : MarqueeFactory<View, AcceptEggRewardUserItemModel>(context) {

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    override fun generateMarqueeItemView(data: AcceptEggRewardUserItemModel?): View {
        val inflate = inflater.inflate(R.layout.item_home_scroll_layout, null)
        val titleView = inflate.findViewById<TextView>(R.id.tv_title)
        val imageView = inflate.findViewById<ImageView>(R.id.iv_icon)
        ImageLoaderHelper.get().loadCircle(imageView, data?.avatar, false)
        titleView.setTextColor(0xfffffde4.toInt())
        // A null data item leaves the text null, so the row shows no title.
        titleView.text = data?.text?.toStringOrEmpty()
        return inflate
    }
}
