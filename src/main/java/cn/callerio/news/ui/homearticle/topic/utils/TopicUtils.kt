/*
 * Static helpers for topic comments. They check whether a comment is under audit and show a toast
 * if so, format a comment count for display, and find an article's index in a list by its comment
 * id.
 */
package cn.callerio.news.ui.homearticle.topic.utils

import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import kotlin.math.roundToInt

class TopicUtils {
    companion object {
        @JvmStatic
        fun checkIsAuditing(comment: ArticleComment?): Boolean {
            // json字段 ban_comment 为 1 表示审核中
            if (null != comment && comment.ban_comment == 1) {
                ToastUtils.showToast(UiUtil.getString(R.string.comment_auditing))
                return true
            }
            return false
        }

        @JvmStatic
        fun formatCommentCount(cmt: Int): String {
            // Zero or negative counts give an empty string, so no number is shown.
            if (cmt <= 0) {
                return ""
            } else if (cmt >= 10000) {
                // Rounds to one decimal in units of ten thousand. For 12345: 1.2345 times 10 is
                // 12.345, which rounds to 12, then 1.2 is shown as "1.2万".
                val rf = (cmt / 10000.0 * 10).roundToInt() / 10.0
                return String.format("%s万", rf)
            } else {
                return cmt.toString()
            }
        }

        @JvmStatic
        fun getCommentFromList(list: List<Article>?, commentId: String): Int {
            if (null == list) {
                return -1
            }
            var size = list.size
            // Scans from the end and returns the last matching index. Articles without a comment
            // are skipped, and -1 means no match.
            while (--size >= 0) {
                val articleComment = list[size].articleComment ?: continue
                if (commentId == articleComment.id) {
                    return size
                }
            }
            return -1
        }
    }
}
