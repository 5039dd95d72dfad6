/*
 * Runs lambdas on the main thread through one shared Handler bound to the main Looper, or on the
 * CPU pool from YouthThreadUtils. Any Throwable is caught and printed, so a failing task does not
 * propagate out of the Handler or the pool. Delayed background work is timed on the main Handler
 * and then submitted to the pool.
 */
package cn.callerio.news.basic.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

val mainHandle = Handler(Looper.getMainLooper())
fun runMainThread(run: () -> Unit) {
    mainHandle.post {
        try {
            run.invoke()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

fun runMainThreadDelayed(delayed: Long, run: () -> Unit) {
    mainHandle.postDelayed({
        try {
            run.invoke()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }, delayed)
}

fun runBackgroundThread(run: () -> Unit) {
    YouthThreadUtils.getCpuPool().submit(Runnable {
        try {
            run.invoke()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    })
}

/**
 * Returns the FutureTask so callers can cancel it or wait on it; cancelling before it runs turns
 * task.run into a no-op. FutureTask.run stores the lambda's exception in the future, so it
 * surfaces from get rather than the catch below.
 */
fun runBackgroundThreadDelay(delay: Long, run: () -> Unit): Future<Unit> {
    val task = FutureTask(object : Callable<Unit> {
        override fun call() {
            run.invoke()
        }
    })
    mainHandle.postDelayed({
        YouthThreadUtils.getCpuPool().submit(Runnable {
            try {
                task.run()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        })
    }, delay)
    return task
}

fun runMainThreadDelayed(
    delayed: Long,
    runnable: Runnable
) {
    // Uses the runnable itself as the token, so removeCallbacks can cancel the wrapping lambda
    // even though the posted object is not runnable.
    mainHandle.postAtTime({
        try {
            runnable.run()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }, runnable, SystemClock.uptimeMillis() + delayed)
}

fun removeCallbacks(runnable: Runnable) {
    mainHandle.removeCallbacks(runnable)
    // removeCallbacks only matches a posted Runnable equal to runnable; removeCallbacksAndMessages
    // also matches the token that postAtTime set above.
    mainHandle.removeCallbacksAndMessages(runnable)
}
