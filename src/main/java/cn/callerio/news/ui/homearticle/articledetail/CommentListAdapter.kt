package cn.callerio.news.ui.homearticle.articledetail

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.helper.CommentHelper
import cn.callerio.news.listener.CommentControl
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.ui.homearticle.adapter.CommentMoreViewHolder
import com.blankj.utilcode.util.ConvertUtils

/**
 * 评论页的列表：标题(39)、空状态(43)、查看更多(54)、已显示全部(55)和评论条目。
 * 点击评论交给 [onCommentClick]，长按举报/删除
 */
internal class CommentListAdapter(
    private val onCommentClick: (View, Int, ArticleComment) -> Unit,
    private val onMoreClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data = ArrayList<ArticleComment>()
    var commentControl: CommentControl? = null

    /** 点赞/取消点赞，见 [bindLike] */
    var onLike: ((ArticleComment) -> Unit)? = null

    private class CommentHolder(view: View, val nickname: TextView, val content: TextView, val reply: TextView, val like: TextView) :
        RecyclerView.ViewHolder(view)

    private class TextHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemViewType(position: Int): Int {
        val comment = data[position]
        return if (comment.positionId != null) TYPE_MEDIA else comment.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val padding = ConvertUtils.dp2px(15f)
        return when (viewType) {
            TYPE_COMMENT -> {
                val layout = LinearLayout(context)
                layout.orientation = LinearLayout.VERTICAL
                layout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layout.setPadding(padding, padding / 2, padding, padding / 2)
                val nickname = text(context, 13f, "#507DAF")
                val content = text(context, 15f, "#333333")
                val reply = text(context, 12f, "#999999")
                val like = text(context, 12f, "#999999")
                layout.addView(nickname)
                layout.addView(content)
                layout.addView(reply)
                layout.addView(like)
                CommentHolder(layout, nickname, content, reply, like)
            }
            TYPE_MORE -> CommentMoreViewHolder(textRow(context, "#507DAF", Gravity.CENTER))
            TYPE_MEDIA -> TextHolder(TextView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            })
            else -> TextHolder(textRow(context, if (viewType == TYPE_TITLE) "#333333" else "#999999",
                if (viewType == TYPE_TITLE) Gravity.CENTER_VERTICAL else Gravity.CENTER))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comment = data[position]
        when (holder) {
            is CommentHolder -> {
                holder.nickname.text = comment.nickname
                holder.content.text = if (comment.rnickname.isNullOrEmpty()) comment.content
                else "回复 ${comment.rnickname}：${comment.content}"
                holder.reply.text = if (comment.reply_count > 0) "${comment.reply_count}条回复" else "回复"
                holder.reply.setOnClickListener { commentControl?.onReply(it, holder.bindingAdapterPosition, comment) }
                holder.like.text = (if (comment.isSupport) "已赞 " else "赞 ") + comment.support_count
                holder.like.setOnClickListener { onLike?.invoke(comment) }
                holder.itemView.setOnClickListener { onCommentClick(it, holder.bindingAdapterPosition, comment) }
                holder.itemView.setOnLongClickListener {
                    commentControl?.onClose(it, holder.bindingAdapterPosition, comment)
                    true
                }
            }
            is CommentMoreViewHolder -> {
                (holder.itemView as TextView).text = comment.title
                holder.itemView.setOnClickListener { onMoreClick() }
            }
            is TextHolder -> {
                holder.textView.text = if (comment.type == TYPE_EMPTY) "暂无评论，快来抢沙发" else comment.title
                holder.textView.setOnClickListener(if (comment.type == TYPE_EMPTY) View.OnClickListener {
                    commentControl?.onOpenCommentDialog()
                } else null)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    /** 点赞交给 [CommentHelper.reviewComment]（回复带上它的一级评论），服务端翻转后本地同步 */
    fun bindLike(helper: CommentHelper) {
        onLike = { comment ->
            helper.reviewComment(comment.parent ?: comment, if (comment.parent != null) comment else null) {
                it.is_support = if (it.isSupport) 0 else 1
                it.support_count += if (it.isSupport) 1 else -1
                notifyItemChanged(data.indexOf(it))
            }
        }
    }

    /** 最后一条真实评论，请求下一页用 */
    fun lastComment(): ArticleComment? = data.lastOrNull { it.type == TYPE_COMMENT && it.id != null }

    /** 去掉列表末尾的“查看更多/已显示全部” */
    fun removeFooter() {
        val last = data.lastOrNull() ?: return
        if (last.type == TYPE_MORE || last.type == TYPE_ALL) {
            data.removeAt(data.size - 1)
            notifyItemRemoved(data.size)
        }
    }

    private fun text(context: android.content.Context, size: Float, color: String): TextView {
        val textView = TextView(context)
        textView.textSize = size
        textView.setTextColor(Color.parseColor(color))
        textView.setPadding(0, ConvertUtils.dp2px(3f), 0, ConvertUtils.dp2px(3f))
        return textView
    }

    private fun textRow(context: android.content.Context, color: String, gravity: Int): TextView {
        val textView = text(context, 14f, color)
        textView.gravity = gravity
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(44f))
        textView.setPadding(ConvertUtils.dp2px(15f), 0, ConvertUtils.dp2px(15f), 0)
        return textView
    }

    companion object {
        const val TYPE_COMMENT = 0
        const val TYPE_TITLE = 39
        const val TYPE_EMPTY = 43
        const val TYPE_MORE = 54
        const val TYPE_ALL = 55
        /** 广告位，此页不展示 */
        const val TYPE_MEDIA = -1
    }
}
