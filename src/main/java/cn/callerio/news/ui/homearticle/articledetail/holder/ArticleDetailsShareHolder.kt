package cn.callerio.news.ui.homearticle.articledetail.holder

import android.view.View
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * 文章详情相关推荐里的分享条目(分享到微信/朋友圈)；页面据它是否可见决定是否显示底部分享栏
 */
class ArticleDetailsShareHolder(view: View) : QuickViewHolder(view)
