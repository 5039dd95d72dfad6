/*
 * Replaces the background executors of the Lottie library and two ad SDKs with the app's own pools
 * from YouthThreadUtils. Each function returns at once when the thread_num_switch config value is
 * 0. The SDK replacements use reflection on static fields.
 */
package cn.callerio.news.helper

import android.util.Log

import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper

import com.airbnb.lottie.LottieTask

private const val TAG = "ReplaceExecutorHelper"

/**
 * Lottie's public static EXECUTOR is assigned directly, so no reflection is needed.
 */
fun replaceLottieTask() {
    if (AppConfigHelper.getConfig().thread_num_switch == 0) return
    LottieTask.EXECUTOR = YouthThreadUtils.getCachedPool()
}

//通过反射把 SDK 内部的静态线程池替换成应用自己的线程池
fun replaceCSJ() {
    if (AppConfigHelper.getConfig().thread_num_switch == 0) return
    // Classes and fields are looked up by name. If any is absent, the exception stops the
    // remaining assignments, but fields set before the failure keep their new pools.
    try {
        val mExecutorField = Class.forName("com.bytedance.sdk.component.b.b.j").getDeclaredField("d")
        // isAccessible allows setting fields that are not public. Passing null to set targets
        // static fields.
        mExecutorField.isAccessible = true
        mExecutorField.set(null, YouthThreadUtils.getCachedPool())

        val executorServiceField = Class.forName("com.bytedance.sdk.component.b.b.a.e.g").getDeclaredField("a")
        executorServiceField.isAccessible = true
        executorServiceField.set(null, YouthThreadUtils.getCachedPool())

        val IO_POOLExecutorField = Class.forName("com.bytedance.sdk.component.f.e").getDeclaredField("d")
        val CPU_POOLExecutorField = Class.forName("com.bytedance.sdk.component.f.e").getDeclaredField("e")

        IO_POOLExecutorField.isAccessible = true
        CPU_POOLExecutorField.isAccessible = true

        // The IO and CPU fields receive separate pools instead of the cached pool.
        IO_POOLExecutorField.set(null, YouthThreadUtils.getIoPool())
        CPU_POOLExecutorField.set(null, YouthThreadUtils.getCpuPool())

        val executorService1Field = Class.forName("com.bytedance.sdk.component.b.b.a.e.g").getDeclaredField("a")
        executorService1Field.isAccessible = true
        executorService1Field.set(null, YouthThreadUtils.getCachedPool())
        Log.d(TAG, "穿山甲 executor 修改成功")
    } catch (e: Exception) {
        // Failures are only logged at debug level. The SDK then keeps any executors that were not
        // replaced.
        Log.d(TAG, "穿山甲 executor 修改失败", e)
    }
}

fun replaceJD() {
    if (AppConfigHelper.getConfig().thread_num_switch == 0) return
    try {
        val IO_POOLExecutorField = Class.forName("com.jd.ad.sdk.jad_ir.jad_dq").getDeclaredField("jad_bo")
        val CPU_POOLExecutorField = Class.forName("com.jd.ad.sdk.jad_ir.jad_dq").getDeclaredField("jad_cp")
        val mExecutorField = Class.forName("com.jd.ad.sdk.jad_ir.jad_dq").getDeclaredField("jad_dq")
        IO_POOLExecutorField.isAccessible = true
        CPU_POOLExecutorField.isAccessible = true
        mExecutorField.isAccessible = true
        IO_POOLExecutorField.set(null, YouthThreadUtils.getIoPool())
        CPU_POOLExecutorField.set(null, YouthThreadUtils.getCpuPool())
        // This field gets a fixed pool of one thread, so its tasks run one at a time.
        mExecutorField.set(null, YouthThreadUtils.getFixedPool(1))
        Log.d(TAG, "京东 executor 修改成功")
    } catch (e: Exception) {
        // As above, an exception is logged and swallowed, and fields assigned before it stay
        // replaced.
        Log.d(TAG, "京东 executor 修改失败", e)
    }
}
