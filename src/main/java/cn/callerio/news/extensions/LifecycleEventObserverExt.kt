package cn.callerio.news.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 只关心 ON_START / ON_STOP 的生命周期监听
 */
class LifecycleEventObserverExt(
    private val onStart: (() -> Unit)? = null,
    private val onStop: (() -> Unit)? = null
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onStart?.invoke()
            Lifecycle.Event.ON_STOP -> onStop?.invoke()
            else -> Unit
        }
    }
}
