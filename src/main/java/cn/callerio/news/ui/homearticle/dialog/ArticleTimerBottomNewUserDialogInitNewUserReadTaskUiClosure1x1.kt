/*
 * Span style for the third task's amount: a 20 dp text size.
 */
package cn.callerio.news.ui.homearticle.dialog

import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.dp2px

internal object ArticleTimerBottomNewUserDialogInitNewUserReadTaskUiClosure1x1 : Function1<YouthSpan, Unit> {
    override fun invoke(span: YouthSpan) {
        span.textSize(20.dp2px)
    }
}
