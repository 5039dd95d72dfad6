/*
 * Claim-success callback. It sets isNeedRefresh on its own dialog and then calls refreshDialog,
 * which checks the companion's current dialog instead.
 */
package cn.callerio.news.ui.homearticle.dialog

import cn.callerio.news.model.http.HttpDialogRewardInfo

internal class ArticleTimerBottomNewUserDialogHttpGetRewardClosure1x1(private val dialog: ArticleTimerBottomNewUserDialog) :
    Function1<HttpDialogRewardInfo, Unit> {
    override fun invoke(it: HttpDialogRewardInfo) {
        dialog.isNeedRefresh = true
        ArticleTimerBottomNewUserDialog.refreshDialog()
    }
}
