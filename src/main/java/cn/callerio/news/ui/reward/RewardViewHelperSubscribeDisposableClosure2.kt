/*
 * An object whose each call returns a new, empty CompositeDisposable.
 */
package cn.callerio.news.ui.reward

import io.reactivex.disposables.CompositeDisposable

internal object RewardViewHelperSubscribeDisposableClosure2 : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
