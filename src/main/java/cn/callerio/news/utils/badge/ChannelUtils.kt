package cn.callerio.news.utils.badge

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils

/**
 * 手机品牌与系统(华为 EMUI / 鸿蒙)的判断，决定桌面角标和推送通道
 */
object ChannelUtils {

    @JvmStatic
    fun isBrandHuaWei(): Boolean = Build.BRAND.equals("huawei", ignoreCase = true) ||
            Build.MANUFACTURER.equals("huawei", ignoreCase = true)

    @JvmStatic
    fun isBrandHonor(): Boolean = Build.BRAND.equals("honor", ignoreCase = true) ||
            Build.MANUFACTURER.equals("honor", ignoreCase = true)

    /** EMUI 或鸿蒙系统(系统属性 ro.build.version.emui / hw_sc.build.platform.version 有值) */
    @JvmStatic
    fun isEmuiOrOhosVersion(): Boolean =
        !TextUtils.isEmpty(systemProperty("ro.build.version.emui")) ||
                !TextUtils.isEmpty(systemProperty("hw_sc.build.platform.version"))

    @SuppressLint("PrivateApi")
    private fun systemProperty(key: String): String? = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, key) as String?
    } catch (e: Exception) {
        null
    }
}
