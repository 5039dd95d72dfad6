/*
 * Builds each item view for a marquee of withdrawal records. It inflates a row layout, loads the
 * avatar as a circle and fills a one-line title from the WithdrawItem.
 */
package cn.callerio.news.ui.step.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.step.WithdrawItem

import com.gongwen.marqueen.MarqueeFactory

/**
 * 首页提现记录滚动条目
 */
class HomeScrollViewMF(mContext: Context) : MarqueeFactory<View, WithdrawItem>(mContext) {

    private val inflater by lazy {
        LayoutInflater.from(mContext)
    }

    override fun generateMarqueeItemView(data: WithdrawItem?): View? {
        // Inflated without a parent. When data is null, this blank row is returned as it is.
        val contentView = inflater.inflate(R.layout.item_home_scroll_layout, null)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val ivIcon = contentView.findViewById<ImageView>(R.id.iv_icon)
        data?.let {
            ImageLoaderHelper.get().loadCircle(ivIcon, data.avatar, false)

            // Type "1" picks the first label. Any other value, null included, picks the second.
            val withdraw = if (it.type == "1") {
                "微信"
            } else {
                "支付宝"
            }
            it.name?.takeIf { nameStr ->
                nameStr.isNotEmpty()
            }?.let { nameStr ->
                if (nameStr.length > 8) {
                    // Names longer than 8 characters become the first 7 plus "...", so a
                    // 10-character name shows as 7 characters and the dots. This writes back into
                    // the data item itself.
                    it.name = nameStr.substring(0, 7) + "..."
                }
            }

            tvTitle.text = "${it.name}成功${withdraw}提现${it.num}元"
        }
        return contentView
    }
}
