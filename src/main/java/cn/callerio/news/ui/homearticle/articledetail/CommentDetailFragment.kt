package cn.callerio.news.ui.homearticle.articledetail

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.helper.CommentHelper
import cn.callerio.news.listener.CommentLoadListener
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.event.ArticleCommentDeleteEvent
import cn.callerio.news.model.event.ArticleCommentInsertEvent
import cn.callerio.news.model.event.ArticleCommentUpdateEvent
import com.blankj.utilcode.util.ConvertUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * 评论详情页：一级评论和它的全部回复。
 * 这里的回复、删除通过事件同步给文章页(见 [CommentHelper] 的 init)
 */
class CommentDetailFragment : Fragment(), CommentLoadListener {

    private lateinit var article: Article
    private lateinit var comment: ArticleComment
    private lateinit var commentHelper: CommentHelper
    private val compositeDisposable = CompositeDisposable()
    private val adapter: CommentListAdapter = CommentListAdapter({ v, position, item ->
        if (item === comment) {
            adapter.commentControl?.onReply(v, position, item)
        } else {
            adapter.commentControl?.onChildReply(v, position, item)
        }
    }, {})

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        article = requireArguments().getSerializable(KEY_ARTICLE) as Article
        comment = requireArguments().getSerializable(KEY_COMMENT) as ArticleComment
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        root.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val input = TextView(context)
        input.text = "回复 ${comment.nickname}"
        input.gravity = Gravity.CENTER_VERTICAL
        input.setPadding(ConvertUtils.dp2px(15f), 0, ConvertUtils.dp2px(15f), 0)
        input.setTextColor(Color.parseColor("#999999"))
        input.setBackgroundColor(Color.parseColor("#F5F5F5"))
        input.setOnClickListener { commentHelper.replyComment(comment, null) }
        root.addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(44f)))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = "评论详情"
        commentHelper = CommentHelper(article, requireActivity(), compositeDisposable, this, false)
        adapter.commentControl = commentHelper.generateCommentControl()
        adapter.bindLike(commentHelper)
        adapter.data.add(comment)
        adapter.data.add(ArticleComment("全部回复", CommentListAdapter.TYPE_TITLE))
        adapter.notifyDataSetChanged()
        commentHelper.requestCommentDetailList(article.id, article.source_type, comment.id)
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onLoadSuccess(articleComments: ArrayList<ArticleComment>, isEmpty: Boolean) {
    }

    override fun onLoadDetailSuccess(articleComments: ArrayList<ArticleComment>) {
        val replies = articleComments.filter { it.id != comment.id }
        replies.forEach { it.parent = comment }
        val start = adapter.data.size
        adapter.data.addAll(replies)
        adapter.notifyItemRangeInserted(start, replies.size)
    }

    override fun onCommentUpdate(updateComment: ArticleComment) {
        val index = adapter.data.indexOfFirst { it.id != null && it.id == updateComment.id }
        if (index >= 0) {
            adapter.data[index].updateInfo(updateComment)
            adapter.notifyItemChanged(index)
        }
    }

    override fun onPostCommentSuccess(postComment: ArticleComment) {
        onPostChildCommentSuccess(comment.id, postComment)
    }

    override fun onPostChildCommentSuccess(rootId: String?, postComment: ArticleComment) {
        postComment.parent = comment
        adapter.data.add(2, postComment)
        adapter.notifyItemInserted(2)
        comment.reply_count++
        adapter.notifyItemChanged(0)
        RxStickyBus.getInstance().post(ArticleCommentInsertEvent(comment, postComment))
        RxStickyBus.getInstance().post(ArticleCommentUpdateEvent(comment))
    }

    override fun onRemoveCommentSuccess(comment: ArticleComment, replyComment: ArticleComment?) {
        // 长按回复时删除的是回复本身(replyComment 为空)
        val removed = replyComment ?: comment
        if (removed === this.comment) {
            RxStickyBus.getInstance().post(ArticleCommentDeleteEvent(removed, null))
            activity?.finish()
            return
        }
        RxStickyBus.getInstance().post(ArticleCommentDeleteEvent(this.comment, removed))
        val index = adapter.data.indexOf(removed)
        if (index >= 0) {
            adapter.data.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
        this.comment.reply_count = (this.comment.reply_count - 1).coerceAtLeast(0)
        adapter.notifyItemChanged(0)
    }

    override fun onLoadFail(throwable: Throwable) {
    }

    companion object {
        private const val KEY_ARTICLE = "article"
        private const val KEY_COMMENT = "comment"

        /**
         * 打开评论详情页
         */
        fun startActivity(activity: Activity, article: Article, comment: ArticleComment) {
            MoreActivity.toActivity(
                activity,
                CommentDetailFragment::class.java,
                bundleOf(KEY_ARTICLE to article, KEY_COMMENT to comment)
            )
        }
    }
}
