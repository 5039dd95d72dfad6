package cn.callerio.news.basic.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import cn.callerio.news.basic.utils.logger.YouthLogger
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * 切线程执行任务；任务里的异常只记日志
 */
object RunUtils {

    private const val TAG = "RunUtils"

    /** 主线程 Handler，任务抛出的异常在这里兜住 */
    private val mainHandler = object : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            try {
                super.dispatchMessage(msg)
            } catch (t: Throwable) {
                YouthLogger.e(TAG, t)
            }
        }
    }

    /** 数据库读写串行执行 */
    private val dbExecutor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor { Thread(it, "youth-db") }
    }

    /** 在当前线程安全执行 */
    @JvmStatic
    fun run(runnable: Runnable) {
        try {
            runnable.run()
        } catch (t: Throwable) {
            YouthLogger.e(TAG, t)
        }
    }

    /** 在主线程执行；已在主线程时立即执行 */
    @JvmStatic
    fun runByMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run(runnable)
        } else {
            mainHandler.post(runnable)
        }
    }

    /** 在主线程执行；任务抛出异常时改执行 [error] */
    @JvmStatic
    fun runByMainThread(runnable: Runnable, error: Runnable) {
        runByMainThread {
            try {
                runnable.run()
            } catch (t: Throwable) {
                YouthLogger.e(TAG, t)
                run(error)
            }
        }
    }

    /** 延迟 [delayMillis] 毫秒后在主线程执行，可用 [removeByMainThread] 取消 */
    @JvmStatic
    fun runByMainThreadDelayed(runnable: Runnable?, delayMillis: Long) {
        runnable ?: return
        mainHandler.postDelayed(runnable, delayMillis)
    }

    /** 取消还未执行的主线程任务 */
    @JvmStatic
    fun removeByMainThread(runnable: Runnable?) {
        runnable ?: return
        mainHandler.removeCallbacks(runnable)
    }

    @JvmStatic
    fun runByIOThread(runnable: Runnable) {
        YouthThreadUtils.getIoPool().execute(runnable.safe())
    }

    @JvmStatic
    fun runByDbThread(runnable: Runnable) {
        dbExecutor.execute(runnable.safe())
    }

    /** 延迟 [delaySeconds] 秒后在 Rx 的单线程调度器上执行 */
    @JvmStatic
    fun runByRxSingleDelayedThread(runnable: Runnable, delaySeconds: Long) {
        Schedulers.single().scheduleDirect(runnable.safe(), delaySeconds, TimeUnit.SECONDS)
    }

    private fun Runnable.safe(): Runnable = Runnable { run(this) }
}
