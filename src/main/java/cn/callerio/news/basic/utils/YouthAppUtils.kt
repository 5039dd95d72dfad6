package cn.callerio.news.basic.utils

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PhoneUtils

/**
 * 应用与设备状态
 */
object YouthAppUtils {

    @JvmStatic
    fun getAppPackageName(): String = AppUtils.getAppPackageName()

    /** 最上层(前台)的页面，没有时为 null */
    @JvmStatic
    fun getTopActivity(): Activity? = ActivityUtils.getTopActivity()

    /** 是否插了可用的 SIM 卡 */
    @JvmStatic
    fun hasSIMCard(): Boolean = try {
        PhoneUtils.isSimCardReady()
    } catch (t: Throwable) {
        false
    }
}
