/*
 * Fills a span string with a fixed prefix followed by the coin amount in a highlight color.
 */
package cn.callerio.news.ui.homearticle.dialog

import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.YouthSpanString

/**
 * Builds the bottom reward text with the coin amount highlighted.
 */
internal class ArticleRelateBreakEggRedDialogShowBottomRewardTextClosure1x1(private val score: String) : (YouthSpanString) -> Unit {
    override fun invoke(drawableScore: YouthSpanString) {
        drawableScore.apply {
            append("恭喜获得")
            // For score "20" this appends "20金币" colored 0xffffde7f, whose alpha byte ff makes it
            // fully opaque.
            append(
                    YouthSpan("${score}金币")
                            .textColor(0xffffde7f)
            )
        }
    }
}
