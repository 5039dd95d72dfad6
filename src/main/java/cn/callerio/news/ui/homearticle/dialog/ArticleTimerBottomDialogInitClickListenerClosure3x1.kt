/*
 * Success callback for milestone 1 of ArticleTimerBottomDialog: it ignores the reward response and
 * calls setFirstToFinish.
 */
package cn.callerio.news.ui.homearticle.dialog

import cn.callerio.news.model.http.HttpDialogRewardInfo

internal class ArticleTimerBottomDialogInitClickListenerClosure3x1(private val dialog: ArticleTimerBottomDialog) :
    Function1<HttpDialogRewardInfo, Unit> {
    override fun invoke(it: HttpDialogRewardInfo) {
        dialog.setFirstToFinish()
    }
}
