package cn.callerio.news.basic.utils

import android.annotation.SuppressLint
import android.content.Context

/**
 * 刘海屏判断
 */
object YouthNotchUtils {

    /** vivo 的刘海屏特性位 */
    private const val VIVO_NOTCH = 0x00000020

    /** vivo 手机是否是刘海屏(通过系统的 FtFeature.isFeatureSupport 查询) */
    @JvmStatic
    @SuppressLint("PrivateApi")
    fun hasNotchAtVIVO(context: Context): Boolean {
        return try {
            val clazz = context.classLoader.loadClass("android.util.FtFeature")
            val method = clazz.getMethod("isFeatureSupport", Int::class.javaPrimitiveType)
            method.invoke(clazz, VIVO_NOTCH) as? Boolean ?: false
        } catch (t: Throwable) {
            false
        }
    }
}
