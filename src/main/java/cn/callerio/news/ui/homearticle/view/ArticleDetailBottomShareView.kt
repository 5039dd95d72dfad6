package cn.callerio.news.ui.homearticle.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 视频/文章详情页底部的操作栏(bottom_operate)：评论、分享按钮由页面放入，横向排列
 */
class ArticleDetailBottomShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }
}
