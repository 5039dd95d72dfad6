/*
 * Login callback that runs reportOrDeleteCommentInternal once login succeeds. It passes along the
 * reply, comment, helper, message, view and reply flag exactly as they were given.
 */
package cn.callerio.news.helper

import android.view.View

import cn.callerio.news.helper.CommentHelper.Companion.reportOrDeleteCommentInternal
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.login.AbLoginCallBack

class CommentHelperReportOrDeleteCommentClosure(
        private val replay: ArticleComment?,
        private val comment: ArticleComment,
        private val helper: CommentHelper,
        private val delMessage: String,
        private val targetView: View,
        private val isReplay: Boolean
) : AbLoginCallBack() {

    override fun onSuccess() {
        reportOrDeleteCommentInternal(replay, comment, helper, delMessage, targetView, isReplay)
    }
}
