/*
 * Wraps android.util.Log so that every call does nothing unless BaseAppConfig.debugLog is true
 * when the call is made. Each level has two overloads: one logs a text message and one logs a
 * Throwable. All of them build the tag from the prefix, a hyphen and the caller's tag. @JvmStatic
 * and @JvmOverloads let Java call these as static methods, with or without the prefix argument.
 */
package cn.callerio.news.basic.utils.logger

import android.util.Log
import cn.callerio.news.basic.config.BaseAppConfig

@Suppress("MemberVisibilityCanBePrivate")
object YouthLogger {

    /**
     * This is used as the prefix when the caller passes none, so the tag "Feed" is logged as
     * "YouthLogger-Feed".
     */
    private var defaultPrefix = "YouthLogger"

    @JvmStatic
    @JvmOverloads
    fun v(tag: String, message: String, prefix: String = defaultPrefix) {
        if (BaseAppConfig.debugLog) {
            Log.v("$prefix-$tag", message)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun v(tag: String, throwable: Throwable, prefix: String = defaultPrefix) {
        if (BaseAppConfig.debugLog) {
            // The Throwable overloads pass a bare line break as the message, so the stack trace
            // starts on its own line below the tag.
            Log.v("$prefix-$tag", "\r\n", throwable)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, message: String, prefix: String = defaultPrefix) {
        if (BaseAppConfig.debugLog) {
            Log.d("$prefix-$tag", message)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, throwable: Throwable, prefix: String = defaultPrefix) {
        if (BaseAppConfig.debugLog) {
            Log.d("$prefix-$tag", "\r\n", throwable)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, message: String, prefix: String = defaultPrefix) {
        if (BaseAppConfig.debugLog) {
            Log.i("$prefix-$tag", message)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, throwable: Throwable, prefix: String = defaultPrefix) {
        if (BaseAppConfig.debugLog) {
            Log.i("$prefix-$tag", "\r\n", throwable)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, message: String, prefix: String = defaultPrefix) {
        if (BaseAppConfig.debugLog) {
            Log.w("$prefix-$tag", message)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, throwable: Throwable, prefix: String = defaultPrefix) {
        if (BaseAppConfig.debugLog) {
            Log.w("$prefix-$tag", "\r\n", throwable)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String, prefix: String = defaultPrefix) {
        if (BaseAppConfig.debugLog) {
            Log.e("$prefix-$tag", message)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, throwable: Throwable, prefix: String = defaultPrefix) {
        if (BaseAppConfig.debugLog) {
            Log.e("$prefix-$tag", "\r\n", throwable)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun sensorLog(tag: String, message: String, prefix: String = defaultPrefix) {
        if (BaseAppConfig.debugLog) {
            // This writes at error level, the same as e(String, String), so these lines show up
            // under error-level log filters.
            Log.e("$prefix-$tag", message)
        }
    }
}
