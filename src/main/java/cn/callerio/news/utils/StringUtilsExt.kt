package cn.callerio.news.utils

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import cn.callerio.news.service.nav.NavHelper

object StringUtilsExt {

    /**
     * html 文本, 其中的链接点击后在应用内网页打开
     */
    @JvmStatic
    fun fromHtmlWithWeb(activity: Activity?, html: String?): CharSequence {
        val builder = SpannableStringBuilder(StringUtils.fromHtmlSafe(html))
        builder.getSpans(0, builder.length, URLSpan::class.java).forEach { span ->
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            val flags = builder.getSpanFlags(span)
            builder.removeSpan(span)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    activity?.let { NavHelper.toWeb(it, span.url) }
                }
            }, start, end, flags)
        }
        return builder
    }
}
