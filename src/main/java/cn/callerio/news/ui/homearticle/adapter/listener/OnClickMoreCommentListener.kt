/*
 * Callback raised with the comment-list holder that requests more comments.
 */
package cn.callerio.news.ui.homearticle.adapter.listener

import cn.callerio.news.ui.homearticle.adapter.CommentMoreViewHolder

interface OnClickMoreCommentListener {

    fun onClickMoreCommentListener(viewHolder: CommentMoreViewHolder)
}
