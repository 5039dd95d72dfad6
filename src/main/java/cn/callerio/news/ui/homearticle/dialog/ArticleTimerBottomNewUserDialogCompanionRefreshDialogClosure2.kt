/*
 * RxJava observer for refreshDialog. When the response carries dialog_info_new and a dialog is
 * still held, it swaps in the new task data and re-runs rendering and listener wiring. Errors are
 * ignored, and a response without the field changes nothing.
 */
package cn.callerio.news.ui.homearticle.dialog

import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.TimerClickResult
import io.reactivex.internal.observers.BlockingBaseObserver

class ArticleTimerBottomNewUserDialogCompanionRefreshDialogClosure2 internal constructor() :
    BlockingBaseObserver<BaseResponseModel<TimerClickResult?>>() {
    override fun onNext(response: BaseResponseModel<TimerClickResult?>) {
        if (response.items?.dialog_info_new != null) {
            ArticleTimerBottomNewUserDialog.dialog?.newUserReadTask = response.items!!.dialog_info_new!!
            ArticleTimerBottomNewUserDialog.dialog?.initNewUserReadTaskUi()
            ArticleTimerBottomNewUserDialog.dialog?.initNewUserReadClickListener()
        }
    }

    override fun onError(e: Throwable) {}
}
