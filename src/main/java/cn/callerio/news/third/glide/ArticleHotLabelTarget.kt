/*
 * Puts a downloaded label image in front of an article's title in a TextView. The delivered
 * Drawable becomes a bitmap shown as an image span, followed by a space and the title. If there is
 * no TextView, nothing is shown.
 */
package cn.callerio.news.third.glide

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.TextView

import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.Article

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

@SuppressLint("CheckResult")
class ArticleHotLabelTarget(val article: Article, val targetView: TextView?) : SimpleTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The bitmap is forced to exactly 32 by 18 dp, so the source aspect ratio is not kept.
        val bitmap = ImageUtils.scale(ImageUtils.drawable2Bitmap(resource), 32.dp2px(), 18.dp2px())
        if (targetView != null) {
            SpanUtils.with(targetView).apply {
                // 2: centre-aligned image span
                appendImage(bitmap, 2)
                append(" ${article.title}")
            }.create()
        }
    }

}
