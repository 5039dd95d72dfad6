package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 评论列表底部“查看更多评论”条目
 */
class CommentMoreViewHolder(view: View) : BaseViewHolder(view)
