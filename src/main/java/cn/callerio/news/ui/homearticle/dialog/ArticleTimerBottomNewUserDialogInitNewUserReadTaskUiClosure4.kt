/*
 * Builds the finished label for the third task's price: a 12 by 12 dp check drawable, a 4 dp
 * space, then "现金". It matches the check-and-space prefix that the other two finished prices use.
 */
package cn.callerio.news.ui.homearticle.dialog

import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.dp2px

internal object ArticleTimerBottomNewUserDialogInitNewUserReadTaskUiClosure4 : Function1<YouthSpanString, Unit> {
    override fun invoke(spanString: YouthSpanString) {
        spanString.append(
            YouthResUtils.getDrawable(
                R.drawable.dialog_article_timer_finish,
                12.dp2px,
                12.dp2px
            )
        )
        spanString.appendSpace(4.dp2px)
        spanString.append("现金")
    }
}
