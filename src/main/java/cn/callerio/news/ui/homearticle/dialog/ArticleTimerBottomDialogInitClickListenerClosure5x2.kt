/*
 * Failure callback for milestone 3. It logs the throwable under the dialog's TAG and toasts its
 * message, leaving the dialog unchanged.
 */
package cn.callerio.news.ui.homearticle.dialog

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.utils.ToastUtils

internal class ArticleTimerBottomDialogInitClickListenerClosure5x2(private val dialog: ArticleTimerBottomDialog) :
    Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        YouthLogger.e(dialog.TAG, "获取奖励失败 --> error -->$throwable")
        ToastUtils.showToast(throwable.message)
    }

}
