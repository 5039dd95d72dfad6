/*
 * Confirm handler for the remove dialog. A comment whose target has ban_comment equal to 1 is only
 * removed locally. Otherwise a report request is sent, and the comment is removed from the list as
 * the request starts.
 */
package cn.callerio.news.helper

import cn.callerio.news.model.ArticleComment
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.dialog.CommDialog

class CommentHelperReportOrDeleteCommentReportOrDeleteCommentInternalClosure(
        private val targetComment: ArticleComment,
        private val helper: CommentHelper,
        private val comment: ArticleComment,
        private val replay: ArticleComment?,
        private val isReplay: Boolean
) : CommDialog.CommDialogOkListener {

    override fun ok() {
        if (targetComment.ban_comment == 1) {
            // No request is sent in this branch.
            helper.commentLoadListener.onRemoveCommentSuccess(comment, replay)
        } else {
            // A null reply is sent as an empty string id.
            ApiService.getInstance().reportComment(
                    helper.article.id,
                    helper.article.source_type,
                    comment.id,
                    replay?.id ?: "",
                    1,
                    0,
                    helper.fromType
            ).doOnSubscribe {
                // The subscription is added to the helper's composite disposable only for replies.
                // For a top-level comment it is not tracked.
                if (isReplay) {
                    helper.compositeDisposable.add(it)
                }
            }.doOnSubscribe {
                // The removal runs at subscribe time, before any response. Both result handlers
                // are empty, so the comment stays removed whatever the server answers.
                helper.commentLoadListener.onRemoveCommentSuccess(comment, replay)
            }.subscribe({ }, { })
        }
    }
}
