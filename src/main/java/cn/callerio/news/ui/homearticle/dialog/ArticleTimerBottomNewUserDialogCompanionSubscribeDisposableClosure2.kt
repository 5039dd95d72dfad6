/*
 * Factory for the lazy subscribeDisposable; since the delegate is lazy, it runs only once.
 */
package cn.callerio.news.ui.homearticle.dialog

import io.reactivex.disposables.CompositeDisposable

internal object ArticleTimerBottomNewUserDialogCompanionSubscribeDisposableClosure2 : Function0<CompositeDisposable> {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
