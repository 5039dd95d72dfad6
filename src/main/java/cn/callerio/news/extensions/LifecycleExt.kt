/*
 * Registers one LifecycleEventObserver that maps each lifecycle event to the matching optional
 * Runnable and then passes the same event to onAllEvent, so both fire for every event. Parameters
 * left null are skipped. An observer added to an already started lifecycle also receives the
 * earlier events bringing it up to the current state.
 */
package cn.callerio.news.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * 方便的放下封装
 * @receiver Lifecycle
 * @param onCreate Runnable?
 * @param onStart Runnable?
 * @param onResume Runnable?
 * @param onPause Runnable?
 * @param onStop Runnable?
 * @param onDestroy Runnable?
 * @param onAny Runnable?
 */
fun Lifecycle.addObserverExt(
    onCreate: Runnable? = null,
    onStart: Runnable? = null,
    onResume: Runnable? = null,
    onPause: Runnable? = null,
    onStop: Runnable? = null,
    onDestroy: Runnable? = null,
    onAny: Runnable? = null,
    onAllEvent: ((Lifecycle.Event) -> Unit)? = null
) {
    //同用观察者
    addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                onCreate?.run()
            }
            Lifecycle.Event.ON_START -> {
                onStart?.run()
            }
            Lifecycle.Event.ON_RESUME -> {
                onResume?.run()
            }
            Lifecycle.Event.ON_PAUSE -> {
                onPause?.run()
            }
            Lifecycle.Event.ON_STOP -> {
                onStop?.run()
            }
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy?.run()
            }
            Lifecycle.Event.ON_ANY -> {
                onAny?.run()
            }
            else -> {
            }
        }
        // Called even when no Runnable matched the event.
        onAllEvent?.invoke(event)
    })
}
