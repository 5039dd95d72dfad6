/*
 * Builds the rows of the top guide marquee in the article list. The marquee library calls
 * generateMarqueeItemView once per ArticleTopGuideItem. Each call inflates a fresh row, renders
 * the item's HTML text and loads up to three circular images.
 */
package cn.callerio.news.ui.homearticle.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.ArticleTopGuideItem
import cn.callerio.news.utils.StringUtils
import com.gongwen.marqueen.MarqueeFactory

class HomeArticleTopGuideFactory(mContext: Context,
                                 fontSize: Int) : MarqueeFactory<View, ArticleTopGuideItem?>(mContext) {

    /**
     * Lazy, so the inflater is only created when the first row is generated.
     */
    private val inflater by lazy { LayoutInflater.from(mContext) }

    override fun generateMarqueeItemView(data: ArticleTopGuideItem?): View? {

        // A new view is inflated without a parent on every call, so rows are never shared between
        // items.
        val view = inflater.inflate(R.layout.item_article_list_top_guide, null)

        val imgOne = view.findViewById<ImageView>(R.id.img_one)
        val imgTwo = view.findViewById<ImageView>(R.id.img_two)
        val imgThree = view.findViewById<ImageView>(R.id.img_three)

        val tvDesc = view.findViewById<TextView>(R.id.text_desc)
        tvDesc.text = StringUtils.fromHtml(data?.text)

        // Only indexes 0 to 2 are loaded, and extra URLs are ignored. Image slots with no URL keep
        // their inflated state.
        data?.image?.forEachIndexed { index, s ->
            when (index) {
                0 -> ImageLoaderHelper.get().loadCircle(imgOne, s, false)
                1 -> ImageLoaderHelper.get().loadCircle(imgTwo, s, false)
                2 -> ImageLoaderHelper.get().loadCircle(imgThree, s, false)
            }
        }
        return view
    }
}
