package cn.callerio.news.listener

import android.view.View
import cn.callerio.news.model.ArticleComment

/**
 * 评论条目上的操作（回复、查看详情、举报/删除），由评论列表的适配器回调
 */
interface CommentControl {

    /** 回复一级评论 */
    fun onReply(v: View, position: Int, comment: ArticleComment)

    /** 回复楼中楼（子评论），comment.parent 为所在的一级评论 */
    fun onChildReply(v: View, position: Int, comment: ArticleComment)

    /** 点击评论：打开评论详情 */
    fun onClick(v: View, position: Int, comment: ArticleComment)

    /** 点击头像/昵称 */
    fun toUserInfo(v: View, comment: ArticleComment)

    /** 点击关闭：举报或删除 */
    fun onClose(v: View, position: Int, comment: ArticleComment)

    /** 打开发表评论的输入框 */
    fun onOpenCommentDialog()
}
