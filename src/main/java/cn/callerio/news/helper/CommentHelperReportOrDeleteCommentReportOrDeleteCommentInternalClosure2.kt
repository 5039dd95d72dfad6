/*
 * Report listener for the dislike popup. It sends the chosen reason id to the report endpoint, and
 * the success toast and popup dismissal happen as soon as the request is subscribed. Analytics are
 * recorded only when a response body arrives.
 */
package cn.callerio.news.helper

import cn.callerio.news.model.ArticleComment
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.content.SensorCommentReportParam
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.menu.DislikeCommentPopupWindow

import io.reactivex.internal.observers.BlockingBaseObserver

import okhttp3.ResponseBody

class CommentHelperReportOrDeleteCommentReportOrDeleteCommentInternalClosure2(
        private val helper: CommentHelper,
        private val comment: ArticleComment,
        private val replay: ArticleComment?,
        private val isReplay: Boolean
) : DislikeCommentPopupWindow.OnReportListener {

    override fun onReport(type: Int, id: Int, reason: String) {
        // The reason id picked in the popup is passed as the sixth argument. A null reply becomes
        // an empty id.
        ApiService.getInstance().reportComment(
                helper.article.id,
                helper.article.source_type,
                comment.id,
                replay?.id ?: "",
                0,
                id,
                helper.fromType
        ).doOnSubscribe {
            // The toast and dismissal happen at subscribe time. The user sees the success message
            // before the server replies, and still sees it if the request later fails.
            helper.compositeDisposable.add(it)
            ToastUtils.showToast("举报成功")
            helper.reportPopupWindow.dismissPopup()
        }.subscribe(object : BlockingBaseObserver<ResponseBody>() {
            override fun onNext(t: ResponseBody) {
                // The analytics marker is "2" for a reply and "1" otherwise, and the reason text
                // is passed through.
                SensorsUtils.track(
                        SensorCommentReportParam(
                                helper.article,
                                comment.id,
                                if (isReplay) "2" else "1",
                                replay?.id ?: "",
                                reason
                        )
                )
            }

            // Errors produce no further feedback beyond the toast already shown.
            override fun onError(e: Throwable) {
            }
        })
    }
}
