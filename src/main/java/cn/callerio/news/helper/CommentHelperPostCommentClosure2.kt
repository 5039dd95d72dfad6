/*
 * Handles the server reply after a comment or reply is posted, and drives the comment UI from it.
 * On a reply that carries a comment, it records analytics, marks the item and hands it to the
 * helper's load listener. Top-level comments and child replies go to different listener methods.
 * Errors only hide the progress bar and show a toast, except for unknown errors, which close the
 * dialog without a message.
 */
package cn.callerio.news.helper

import android.view.View
import android.widget.ProgressBar

import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.event.ButtonStateEvent
import cn.callerio.news.network.Kind
import cn.callerio.news.network.RetrofitException
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.content.SensorPostContentCommentParam
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.dialog.CommentDialog

import com.component.common.utils.DeviceScreenUtils

import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * The parent and child comments are null for a top-level comment. The child comment, when present,
 * supplies the quoted nickname and content for a reply.
 */
class CommentHelperPostCommentClosure2(
    private val progress: ProgressBar?,
    private val helper: CommentHelper,
    private val isReplay: Boolean,
    private val parentComment: ArticleComment?,
    private val dialog: CommentDialog,
    private val childComment: ArticleComment?
) : BlockingBaseObserver<BaseResponseModel<ArticleComment>>() {

    override fun onNext(response: BaseResponseModel<ArticleComment>) {
        // The progress bar is hidden first, so it goes away whether or not the reply carries a
        // comment.
        progress?.visibility = View.GONE
        ToastUtils.showCommentDialog(response.score)
        val items = response.items
        if (items != null) {
            // Analytics are skipped when ban_comment is 1, but the item is still passed to the
            // listener and the dialog is still dismissed.
            if (items.ban_comment != 1) {
                SensorsUtils.track(
                    SensorPostContentCommentParam(
                        helper.article,
                        items.id,
                        if (isReplay) "回复评论" else "内容评论"
                    )
                )
            }
            // oper is set before either listener call, so both listener paths receive the item
            // with oper equal to 1.
            items.oper = 1
            if (parentComment == null) {
                helper.commentLoadListener.onPostCommentSuccess(items)
            } else {
                // If the child comment is null, the reply keeps whatever rnickname and up_content
                // the server returned.
                childComment?.let {
                    items.rnickname = it.nickname
                    items.up_content = it.content
                }
                helper.commentLoadListener.onPostChildCommentSuccess(parentComment.id, items)
            }
            dialog.dismiss()
        } else {
            // A null or empty server message falls back to the comment_fail string. In this branch
            // the dialog stays open so the text is not lost.
            ToastUtils.toast(
                    response.message?.takeIf(String?::isNotNullOrEmpty)
                            ?: UiUtil.getString(R.string.comment_fail)
            )
        }
    }

    override fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        progress?.visibility = View.GONE
        // In the first two branches the dialog stays open. Only YouthResponseException and a
        // NETWORK-kind RetrofitException post ButtonStateEvent.
        when (throwable) {
            is YouthResponseException -> {
                RxStickyBus.getInstance().post(ButtonStateEvent())
                ToastUtils.toast(
                        throwable.message?.takeIf(String?::isNotNullOrEmpty)
                                ?: UiUtil.getString(R.string.comment_fail)
                )
            }
            is RetrofitException -> {
                // Any other RetrofitException kind shows comment_post_fail and posts no
                // ButtonStateEvent.
                if (throwable.kind == Kind.NETWORK) {
                    RxStickyBus.getInstance().post(ButtonStateEvent())
                    ToastUtils.toast(DeviceScreenUtils.getStr(R.string.no_network))
                } else {
                    ToastUtils.toast(DeviceScreenUtils.getStr(R.string.comment_post_fail))
                }
            }
            else -> {
                // Any other throwable closes the dialog and shows no toast.
                dialog.dismiss()
            }
        }
    }
}
