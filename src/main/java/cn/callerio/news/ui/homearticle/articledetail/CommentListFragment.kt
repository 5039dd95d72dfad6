package cn.callerio.news.ui.homearticle.articledetail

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
import cn.callerio.news.helper.CommentHelper
import cn.callerio.news.listener.CommentLoadListener
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import com.blankj.utilcode.util.ConvertUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * 文章的评论列表页(小视频评论弹框里使用)：评论数标题、评论列表、底部“写评论”
 */
class CommentListFragment : Fragment(), CommentLoadListener {

    private lateinit var article: Article
    private lateinit var commentHelper: CommentHelper
    private lateinit var titleView: TextView
    private val compositeDisposable = CompositeDisposable()
    private var commentNum = 0
    private var banComment = false
    private val adapter: CommentListAdapter = CommentListAdapter({ v, position, comment ->
        adapter.commentControl?.onClick(v, position, comment)
    }, {
        adapter.lastComment()?.let { commentHelper.requestArticleComment(article.id, article.source_type, it.id) }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        article = arguments.getSerializable(KEY_ARTICLE) as Article
        commentNum = arguments.getInt(KEY_COMMENT_NUM)
        banComment = arguments.getBoolean(KEY_BAN_COMMENT)
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        titleView = TextView(context)
        titleView.gravity = Gravity.CENTER
        titleView.textSize = 16f
        titleView.setTextColor(Color.parseColor("#333333"))
        root.addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(48f)))
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        root.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        if (!banComment) {
            val input = TextView(context)
            input.text = "写评论..."
            input.gravity = Gravity.CENTER_VERTICAL
            input.setPadding(ConvertUtils.dp2px(15f), 0, ConvertUtils.dp2px(15f), 0)
            input.setTextColor(Color.parseColor("#999999"))
            input.setBackgroundColor(Color.parseColor("#F5F5F5"))
            input.setOnClickListener { adapter.commentControl?.onOpenCommentDialog() }
            root.addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(44f)))
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        commentHelper = CommentHelper(article, requireActivity(), compositeDisposable, this)
        adapter.commentControl = commentHelper.generateCommentControl()
        adapter.bindLike(commentHelper)
        updateTitle()
        if (!banComment) {
            commentHelper.requestArticleComment(article.id, article.source_type)
        }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun updateTitle() {
        titleView.text = if (banComment) "评论已关闭" else if (commentNum > 0) "评论 $commentNum" else "评论"
    }

    override fun onLoadSuccess(articleComments: ArrayList<ArticleComment>, isEmpty: Boolean) {
        adapter.removeFooter()
        val start = adapter.data.size
        adapter.data.addAll(articleComments)
        adapter.notifyItemRangeInserted(start, articleComments.size)
    }

    override fun onCommentUpdate(updateComment: ArticleComment) {
        val index = adapter.data.indexOfFirst { it.id != null && it.id == updateComment.id }
        if (index >= 0) {
            adapter.data[index].updateInfo(updateComment)
            adapter.notifyItemChanged(index)
        }
    }

    override fun onPostCommentSuccess(postComment: ArticleComment) {
        val emptyIndex = adapter.data.indexOfFirst { it.type == CommentListAdapter.TYPE_EMPTY }
        if (emptyIndex >= 0) {
            adapter.data.removeAt(emptyIndex)
            adapter.notifyItemRemoved(emptyIndex)
        }
        val index = adapter.data.indexOfFirst { it.type == CommentListAdapter.TYPE_TITLE } + 1
        adapter.data.add(index, postComment)
        adapter.notifyItemInserted(index)
        commentNum++
        updateTitle()
    }

    override fun onPostChildCommentSuccess(rootId: String?, postComment: ArticleComment) {
        val index = adapter.data.indexOfFirst { it.id != null && it.id == rootId }
        if (index >= 0) {
            adapter.data[index].reply_count++
            adapter.notifyItemChanged(index)
        }
        commentNum++
        updateTitle()
    }

    override fun onRemoveCommentSuccess(comment: ArticleComment, replyComment: ArticleComment?) {
        val index = adapter.data.indexOfFirst { it.id != null && it.id == comment.id }
        if (index < 0) {
            return
        }
        if (replyComment == null) {
            adapter.data.removeAt(index)
            adapter.notifyItemRemoved(index)
        } else {
            adapter.data[index].reply_count = (adapter.data[index].reply_count - 1).coerceAtLeast(0)
            adapter.notifyItemChanged(index)
        }
        commentNum = (commentNum - 1).coerceAtLeast(0)
        updateTitle()
    }

    override fun onLoadFail(throwable: Throwable) {
    }

    companion object {
        private const val KEY_ARTICLE = "article"
        private const val KEY_COMMENT_NUM = "comment_num"
        private const val KEY_BAN_COMMENT = "ban_comment"

        @JvmStatic
        fun newInstance(article: Article, configInfo: ArticleDetailConfigInfo): CommentListFragment {
            val fragment = CommentListFragment()
            fragment.arguments = bundleOf(
                KEY_ARTICLE to article,
                KEY_COMMENT_NUM to configInfo.comment_num,
                KEY_BAN_COMMENT to ("1" == configInfo.ban_comment)
            )
            return fragment
        }
    }
}
