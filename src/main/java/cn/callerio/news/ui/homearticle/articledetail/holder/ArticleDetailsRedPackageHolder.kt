/*
 * View holder for a red-package item in an article's related list that counts down before it can
 * be claimed. bindData shows the article's current countdown and attaches the click handler, and
 * updateCountTime can be called again as the countdown changes. A positive countdown shows the
 * remaining seconds and disables the item. Zero or below switches to the claimable look and
 * enables clicks.
 */
package cn.callerio.news.ui.homearticle.articledetail.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.NewArticleDetailLocalRelateAdapter
import cn.callerio.news.utils.NClick
import cn.callerio.news.view.adapter.QuickViewHolder

class ArticleDetailsRedPackageHolder(view: View) : QuickViewHolder(view) {


    /**
     * Clicks reach the listener only when NClick treats them as not too fast, and they also need
     * the view to be enabled by setViewStatus.
     */
    fun bindData(position: Int, article: Article, listener: NewArticleDetailLocalRelateAdapter.OnRedPackageListener?) {
        updateCountTime(article.redpackCountDown)

        view.setOnClickListener {
            if (NClick.isNotFastClick()) {
                listener?.onClick(position)
            }
        }
    }

    /**
     * For example, with countTime 12 the label reads 再读12秒后可领取, with 12秒 in its own colour, and
     * the item stays disabled.
     */
    fun updateCountTime(countTime: Long) {
        // Negative values are treated the same as zero.
        if (countTime <= 0) {
            setViewStatus(true)
        } else {
            view.findViewById<TextView>(R.id.tv_item_relate_egg_second).text = YouthSpanString.apply {
                append("再读")
                append(YouthSpan("${countTime}秒").textColor(0xfff64337))
                append("后可领取")
            }
            setViewStatus(false)
        }
    }

    /**
     * Switches the background image, the hammer animation view and the countdown label together,
     * so exactly one of the hammer and the label is visible.
     */
    private fun setViewStatus(isClickAble: Boolean) {
        if (isClickAble) {
            view.findViewById<ImageView>(R.id.relatedEggBgImage).setImageResource(R.drawable.ic_article_relate_edd_bg)
            view.findViewById<View>(R.id.hammerLottieView).visibility = View.VISIBLE
            view.findViewById<View>(R.id.tv_item_relate_egg_second).visibility = View.INVISIBLE
        } else {
            view.findViewById<ImageView>(R.id.relatedEggBgImage).setImageResource(R.drawable.ic_article_relate_edd_bg_unclick)
            view.findViewById<View>(R.id.hammerLottieView).visibility = View.INVISIBLE
            view.findViewById<View>(R.id.tv_item_relate_egg_second).visibility = View.VISIBLE
        }
        // Both flags are set so that a disabled item ignores taps.
        view.isClickable = isClickAble
        view.isEnabled = isClickAble

    }
}
