package cn.callerio.news.ui.homearticle.articledetail.holder

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.model.RelateShare
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailLocalRelateShareListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 详情页正文下方的分享栏：分享入口和点赞
 */
class ArticleDetailsShareHolder(private val layout: LinearLayout) : BaseViewHolder(layout) {

    private val shareView = TextView(layout.context)
    private val diggView = TextView(layout.context)

    init {
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER
        listOf(shareView, diggView).forEach {
            it.gravity = Gravity.CENTER
            it.setPadding(40, 24, 40, 24)
            layout.addView(it)
        }
        shareView.text = "分享给好友"
    }

    fun bindData(isThumbsUp: Int, listener: ArticleDetailLocalRelateShareListener?) {
        diggView.text = if (isThumbsUp == 1) "已赞" else "点赞"
        shareView.setOnClickListener { listener?.onShareClick(RelateShare()) }
        diggView.setOnClickListener { v: View -> listener?.onDiggClick(v) }
    }
}
