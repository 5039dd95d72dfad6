/*
 * Span style for the "元" suffix after the third task's amount: 11 dp text in bold.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.graphics.Typeface
import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.dp2px

internal object ArticleTimerBottomNewUserDialogInitNewUserReadTaskUiClosure1x2 : Function1<YouthSpan, Unit> {
    override fun invoke(span: YouthSpan) {
        span.textSize(11.dp2px)
        span.typeface(Typeface.BOLD)
    }
}
