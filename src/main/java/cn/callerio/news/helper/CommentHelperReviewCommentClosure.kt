/*
 * Login callback that sends a like request for a comment, or for its reply when one is given. It
 * calls the supplied function with that same comment once the server answers successfully.
 */
package cn.callerio.news.helper

import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.api.ApiService

import io.reactivex.internal.observers.BlockingBaseObserver

import okhttp3.ResponseBody

class CommentHelperReviewCommentClosure(
        private val replayComment: ArticleComment?,
        private val comment: ArticleComment,
        private val helper: CommentHelper,
        private val function: (ArticleComment) -> Unit
) : AbLoginCallBack() {

    override fun onSuccess() {
        // The reply's state wins when the reply is present. For example, with no reply,
        // comment.isSupport() decides, and true is sent as 1.
        val i = replayComment?.isSupport() ?: comment.isSupport()
        ApiService.getInstance().commentPrise(
                helper.article.id,
                helper.article.source_type,
                comment.id,
                replayComment?.id,
                if (i) 1 else 0,
                helper.fromType
        ).doOnSubscribe {
            // The same disposable is added to the composite and also stored in
            // reviewCommentDisposable. That replaces any earlier stored reference.
            helper.compositeDisposable.add(it)
        }.doOnSubscribe {
            helper.reviewCommentDisposable = it
        }.subscribe(object : BlockingBaseObserver<ResponseBody>() {
            override fun onNext(t: ResponseBody) {
                // The callback runs only on success. Errors are ignored, so the caller sees no
                // change when the request fails.
                function.invoke(replayComment ?: comment)
            }

            override fun onError(e: Throwable) {
            }
        })
    }
}
