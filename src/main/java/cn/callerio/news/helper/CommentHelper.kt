/*
 * Runs the comment features for one article. It builds a CommentControl that sends list taps to
 * the reply, detail and report/delete flows, and it puts those flows behind wxLogin and an audit
 * check. It also requests comment pages and reply details through ApiService. Every network
 * subscription joins the shared compositeDisposable, and the disposable and detailDisposable
 * fields stop a second list or detail request from starting while one is still live. Results go
 * back through commentLoadListener, which also gets delete, insert and update events from
 * RxStickyBus whenever this activity is not first in ActivityUtils' activity list. The post,
 * review and report work is handed to separate closure classes that receive this helper.
 */
package cn.callerio.news.helper

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.listener.CommentControl
import cn.callerio.news.listener.CommentLoadListener
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.ui.ModuleMediaViewHolerHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.ArticleCommentDeleteEvent
import cn.callerio.news.model.event.ArticleCommentInsertEvent
import cn.callerio.news.model.event.ArticleCommentUpdateEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.articledetail.CommentDetailFragment
import cn.callerio.news.ui.homearticle.dialog.CommDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.dialog.CommentDialog
import cn.callerio.news.view.menu.DislikeCommentPopupWindow
import com.blankj.utilcode.util.ActivityUtils
import com.component.common.utils.DeviceScreenUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class CommentHelper @JvmOverloads constructor(
    var article: Article,
    private val activity: Activity,
    internal val compositeDisposable: CompositeDisposable,
    internal val commentLoadListener: CommentLoadListener,
    private val appendTitle: Boolean = true
) {
    /**
     * Passed as the last argument of postComment, getComment and getReplyComment, so it must be
     * set before those requests are made; it defaults to 0.
     */
    var fromType = 0
    /**
     * While this holds a subscription that is not disposed, reviewComment returns at once, so a
     * second review cannot start.
     */
    internal var reviewCommentDisposable: Disposable? = null
    private var disposable: Disposable? = null
    private var detailDisposable: Disposable? = null

    /**
     * Created on the first report and then reused by every later report;
     * reportOrDeleteCommentInternal replaces its report listener each time.
     */
    internal val reportPopupWindow: DislikeCommentPopupWindow by lazy {
        DislikeCommentPopupWindow(activity, false)
    }

    /**
     * Each call returns a new control bound to this helper. With no intercept, tapping a comment
     * opens CommentDetailFragment; otherwise the intercept gets the article and the comment.
     */
    @JvmOverloads
    fun generateCommentControl(intercept: OnMoreCommentClickIntercept? = null): CommentControl {
        return object : CommentControl {
            override fun onReply(v: View, position: Int, comment: ArticleComment) {
                replyComment(comment, null)
            }

            override fun onChildReply(
                v: View,
                position: Int,
                comment: ArticleComment
            ) {
                // Passes the tapped comment's parent as the thread and the tapped comment as the
                // child, so the post goes into the parent's thread and the dialog hint names the
                // child.
                replyComment(comment.parent, comment)
            }

            override fun onClick(v: View, position: Int, comment: ArticleComment) {
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                // A comment still under audit shows a toast and does not open its detail.
                if (checkIsAuditing(comment)) {
                    return
                }
                if (intercept == null) {
                    CommentDetailFragment.Companion.startActivity(activity, article, comment)
                } else {
                    intercept.onMoreCommentClickIntercept(article, comment)
                }
            }

            override fun toUserInfo(v: View, comment: ArticleComment) {}
            override fun onClose(v: View, position: Int, comment: ArticleComment) {
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                reportOrDeleteComment(v, comment)
            }

            override fun onOpenCommentDialog() {
                // Both comments are null, so this opens a top-level comment with isReplay false
                // and no hint text.
                replyComment(null, null)
            }
        }
    }

    /**
     * 评论是否审核中
     *
     * @param model ArticleComment
     * @return Boolean
     */
    private fun checkIsAuditing(model: ArticleComment?): Boolean {
        // A null model counts as not under audit; only ban_comment == 1 blocks the action.
        if (model != null && model.ban_comment == 1) {
            ToastUtils.showToast(UiUtil.getString(R.string.comment_auditing))
            return true
        }
        return false
    }

    /**
     * The activity state is checked before login. The audit checks run only after wxLogin
     * succeeds, so a blocked comment still goes through the login step first.
     */
    fun replyComment(
        parentComment: ArticleComment?,
        childComment: ArticleComment?,
        isReplay: Boolean = parentComment != null
    ) {
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
            override fun onSuccess() {
                if (checkIsAuditing(parentComment) || checkIsAuditing(childComment)) {
                    return
                }
                // The dialog callback captures both comments and isReplay, so a send from the
                // dialog always posts against the comment that opened it.
                val dialog = CommentDialog(activity) { comment, progressBar, commentContent ->
                    postComment(
                        comment,
                        progressBar,
                        parentComment,
                        childComment,
                        commentContent,
                        isReplay
                    )
                }
                // The child wins over the parent: replying to B under A gives a hint ending in B's
                // nickname.
                val comment: ArticleComment? = if (childComment == null) parentComment else childComment
                if (comment != null) {
                    dialog.setHintText(DeviceScreenUtils.getStr(R.string.postcomment) + comment.nickname)
                }
                dialog.show()
            }
        })
    }

    /**
     * 内部回复
     */
    fun postComment(
        dialog: CommentDialog?, progress: ProgressBar?, parentComment: ArticleComment?, childComment: ArticleComment?,
        commentContent: String, isReplay: Boolean = parentComment != null
    ) {
        // A null dialog sends no request, so the post closure can assume it has a dialog.
        if (activity.isDestroyed || activity.isFinishing || dialog == null) {
            return
        }

        // doOnSubscribe registers the subscription, so clearing compositeDisposable cancels a post
        // still in flight. The outcome is handled by CommentHelperPostCommentClosure2, which
        // receives the progress bar, the dialog and both comments.
        ApiService.Companion.getInstance().postComment(
            article.id,
            article.source_type,
            parentComment?.id,
            childComment?.id,
            childComment?.uid,
            commentContent,
            1, fromType
        )
            .doOnSubscribe { disposable -> compositeDisposable.add(disposable) }
            .subscribe(
                CommentHelperPostCommentClosure2(progress, this, isReplay, parentComment, dialog, childComment)
            )
    }

    /**
     * 悄悄评论 （留言）
     */
    fun reviewComment(
        comment: ArticleComment, replayComment: ArticleComment?,
        function: (ArticleComment) -> Unit
    ) {
        // Copied to a local val so the null check smart-casts.
        val reviewCommentDisposable = this.reviewCommentDisposable
        if (reviewCommentDisposable != null && !reviewCommentDisposable.isDisposed) {
            return
        }

        ZqModel.getLoginModel().wxLogin(CommentHelperReviewCommentClosure(replayComment, comment, this, function))
    }

    /**
     * 举报 或者 删除评论
     */
    fun reportOrDeleteComment(
        targetView: View, comment: ArticleComment, replay: ArticleComment? = null,
        delMessage: String = "删除该评论？", isReplay: Boolean = replay != null
    ) {
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        ZqModel.getLoginModel().wxLogin(
            CommentHelperReportOrDeleteCommentClosure(replay, comment, this, delMessage, targetView, isReplay)
        )
    }

    /**
     * 获取评论
     *
     * @param articleId    文章id
     * @param lastCommentId    评论id，请求更多回复需要使用，可为空
     * @param commentHeaderAd 文章详情评论列表头部是否有信息流广告
     */
    @JvmOverloads
    fun requestArticleComment(
        articleId: String?,
        sourceType: Int,
        lastCommentId: String? = null,
        commentHeaderAd: Boolean? = false
    ) {
        // In both of these cases the method returns without calling commentLoadListener, so
        // callers get neither success nor failure.
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        if (AppConfigHelper.getConfig().isBlockComments()) {
            return
        }
        // Only one list request runs at a time. This guard sees the subscription because it is
        // saved in the field after subscribe.
        val disposable = this.disposable
        if (disposable != null && !disposable.isDisposed) {
            YouthLogger.d(TAG, "更多评论正在请求中")
            return
        }
        val observable = ApiService.Companion.getInstance().getComment(
            articleId,
            sourceType,
            null,
            lastCommentId,
            1, fromType
        )
            .subscribe(
                { response ->
                    if (activity.isDestroyed || activity.isFinishing) {
                        return@subscribe
                    }
                    YouthLogger.d(TAG, "requestArticleComment： " + response.new_comment)
                    val articleComments = ArrayList<ArticleComment>()
                    val comments: ArrayList<ArticleComment>? = response.new_comment
                    // The title and the header ad below are added only for the first page, which
                    // is when lastCommentId is null.
                    if (appendTitle && lastCommentId == null) {
                        val string = DeviceScreenUtils.getStr(R.string.new_comment)
                        articleComments.add(ArticleComment(string, 39))
                    }

                    //评论头部广告
                    if (commentHeaderAd == true && lastCommentId == null) {
                        val positionId = ModuleMediaConfigHelper.loadCommentPositionId()
                        if (!positionId.isNullOrEmpty()) {
                            val comment = ArticleComment()
                            comment.positionId = positionId
                            ModuleMediaViewHolerHelper.detailCommentHeader(comment)
                            articleComments.add(comment)
                        }
                    }

                    // true while the first page has no comments at all
                    var isEmpty = true
                    //广告
                    if (!comments.isNullOrEmpty()) {
                        val positionId = ModuleMediaConfigHelper.loadCommentPositionId()
                        if (!TextUtils.isEmpty(positionId)) {
                            val comment = ArticleComment()
                            comment.positionId = positionId
                            ModuleMediaViewHolerHelper.detailComment(comment)
                            // Inserts the ad into the response's own list. With 5 comments it goes
                            // at index 3 and becomes the 4th item; with 2 comments it is appended
                            // as the 3rd.
                            if (comments.size >= 3) {
                                comments.add(3, comment)
                            } else {
                                comments.add(comment)
                            }
                        }

                        articleComments.addAll(comments)
                    }
                    // A first page with an empty list gets one empty-state item and isEmpty stays
                    // true. A null list, or any later page, gets a footer instead: the "view more"
                    // item when hasnext is 1, otherwise the "all shown" item. For example, page 2
                    // with no comments and hasnext 0 ends with the "all shown" footer.
                    if (comments != null && comments.isEmpty() && lastCommentId == null) {
                        articleComments.add(ArticleComment(43))
                    } else {
                        if (response.hasnext == 1) {
                            articleComments.add(ArticleComment("查看更多评论", 54))
                        } else {
                            articleComments.add(
                                ArticleComment("已显示全部评论", 55)
                            )
                        }
                        isEmpty = false
                    }
                    commentLoadListener.onLoadSuccess(articleComments, isEmpty)
                }, { e -> commentLoadListener.onLoadFail(e) })
        // Saved so the guard above blocks duplicate requests. It is also added to
        // compositeDisposable so the owner can cancel it.
        this.disposable = observable
        compositeDisposable.add(observable)
    }

    /**
     * 评论详情，包括列表
     */
    @JvmOverloads
    fun requestCommentDetailList(articleId: String?, sourceType: Int, parentCommentId: String? = null) {
        // This guard is separate from the list guard, so a detail request and a list request can
        // run at the same time.
        val detailDisposable = this.detailDisposable
        if (detailDisposable != null && !detailDisposable.isDisposed) {
            YouthLogger.d(TAG, "评论详情正在请求中")
            return
        }
        val observable = ApiService.Companion.getInstance().getReplyComment(
            articleId,
            sourceType,
            parentCommentId, fromType
        )
            .subscribe({ model ->
                if (activity.isDestroyed || activity.isFinishing) {
                    return@subscribe
                }
                // The response items are cast to ArrayList; null items become an empty list, so
                // onLoadDetailSuccess always gets a list.
                val items = model.items as ArrayList<ArticleComment>?
                commentLoadListener.onLoadDetailSuccess(items ?: ArrayList<ArticleComment>())
            }, { commentLoadListener.onLoadFail(it) })
        this.detailDisposable = observable
        compositeDisposable.add(observable)
    }

    companion object {
        private const val TAG = "CommentHelper"

        @JvmStatic
        internal fun reportOrDeleteCommentInternal(
            replay: ArticleComment?,
            comment: ArticleComment,
            commentHelper: CommentHelper,
            delMessage: String,
            targetView: View,
            isReplay: Boolean
        ) {
            // The reply is checked first, so the ownership test and the target are the reply when
            // one is given and the top comment otherwise.
            val oneself: ArticleComment = replay ?: comment
            // Own comments get a confirmation dialog using delMessage, and the return skips the
            // report popup; anyone else's comment shows the shared report popup anchored on
            // targetView.
            if (UserUtil.isSelf(oneself.uid)) {
                CommDialog.Companion.instance(commentHelper.activity)
                    .setDescText(delMessage)
                    .setDescTextCenter()
                    .setCommDialogOkListener(
                        CommentHelperReportOrDeleteCommentReportOrDeleteCommentInternalClosure(
                            oneself,
                            commentHelper,
                            comment,
                            replay,
                            isReplay
                        )
                    ).show()
                return
            }
            commentHelper.reportPopupWindow.setOnReportListener(
                CommentHelperReportOrDeleteCommentReportOrDeleteCommentInternalClosure2(
                    commentHelper,
                    comment,
                    replay,
                    isReplay
                )
            )
            commentHelper.reportPopupWindow.showPopup(targetView)
        }

        @JvmStatic
        fun initComments(comments: List<ArticleComment>?): ArrayList<ArticleComment> {
            val articleComments = ArrayList<ArticleComment>()
            if (comments == null || comments.isEmpty()) {
                return articleComments
            }
            articleComments.addAll(comments)
            return articleComments
        }
    }

    init {
        // Only activities that are LifecycleOwners subscribe; each subscription is given the
        // activity lifecycle.
        val lifecycle = (activity as? LifecycleOwner)?.lifecycle
        if (lifecycle != null) {
            // Apply comment changes made while another activity was on top
            RxStickyBus.getInstance().toObservable(lifecycle, ArticleCommentDeleteEvent::class.java) { event ->
                val currentActivity: Activity = ActivityUtils.getActivityList().first()
                // The listener is updated only when this helper's activity is not first in the
                // activity list, so a change made elsewhere is applied here.
                if (currentActivity != activity) {
                    commentLoadListener.onRemoveCommentSuccess(event.parentComment, event.childComment)
                }
            }
            RxStickyBus.getInstance().toObservable(lifecycle, ArticleCommentInsertEvent::class.java) { event ->
                val currentActivity: Activity = ActivityUtils.getActivityList().first()
                if (currentActivity != activity) {
                    // Passes the parent's id together with the new child comment.
                    commentLoadListener.onPostChildCommentSuccess(event.parentComment.id, event.childComment)
                }
            }
            RxStickyBus.getInstance().toObservable(lifecycle, ArticleCommentUpdateEvent::class.java) { event ->
                val currentActivity: Activity = ActivityUtils.getActivityList().first()
                if (currentActivity != activity) {
                    commentLoadListener.onCommentUpdate(event.articleComment)
                }
            }
        }
    }
}
