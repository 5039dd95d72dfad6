@file:JvmName("LifecycleExtKt")

package cn.callerio.news.basic.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * 界面销毁时执行一次 [block]；已经销毁时立即执行
 */
fun Lifecycle.addDestroyObserver(block: Runnable) {
    if (currentState == Lifecycle.State.DESTROYED) {
        block.run()
        return
    }
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(this)
                block.run()
            }
        }
    })
}

/**
 * 同 [Lifecycle.addDestroyObserver]，生命周期以参数传入
 */
fun addDestroyObserver(lifecycle: Lifecycle, block: () -> Unit) {
    lifecycle.addDestroyObserver(Runnable(block))
}

/**
 * 界面暂停时执行一次 [block]；已经销毁时立即执行
 */
fun Lifecycle.addPauseObserver(block: Runnable) {
    if (currentState == Lifecycle.State.DESTROYED) {
        block.run()
        return
    }
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(this)
                block.run()
            }
        }
    })
}

/**
 * 界面先暂停(如跳转到其他页面)再回到前台时执行一次 [block]，界面销毁则不再执行
 */
fun Lifecycle.addOncePauseToResumeObserver(block: Runnable) {
    if (currentState == Lifecycle.State.DESTROYED) return
    addObserver(object : LifecycleEventObserver {
        private var paused = false
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_PAUSE -> paused = true
                Lifecycle.Event.ON_RESUME -> if (paused) {
                    removeObserver(this)
                    block.run()
                }
                Lifecycle.Event.ON_DESTROY -> removeObserver(this)
                else -> Unit
            }
        }
    })
}
