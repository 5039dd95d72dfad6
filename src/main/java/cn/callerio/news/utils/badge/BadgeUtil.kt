package cn.callerio.news.utils.badge

import android.content.Context
import android.net.Uri
import android.os.Bundle
import cn.callerio.news.basic.utils.logger.YouthLogger

/**
 * 桌面图标角标(未读推送数)：华为/荣耀桌面通过其角标接口设置；其他桌面由系统按通知显示，不需要设置
 */
object BadgeUtil {

    private const val TAG = "BadgeUtil"
    private val HUAWEI_BADGE_URI = Uri.parse("content://com.huawei.android.launcher.settings/badge/")

    @JvmStatic
    fun setBadgeNum(context: Context?, num: Int) {
        context ?: return
        if (!(ChannelUtils.isBrandHuaWei() || ChannelUtils.isBrandHonor() || ChannelUtils.isEmuiOrOhosVersion())) {
            return
        }
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        val extras = Bundle().apply {
            putString("package", context.packageName)
            putString("class", launcher.className)
            putInt("badgenumber", num.coerceAtLeast(0))
        }
        try {
            context.contentResolver.call(HUAWEI_BADGE_URI, "change_badge", null, extras)
        } catch (e: Exception) {
            YouthLogger.d(TAG, "set badge failed: ${e.message}")
        }
    }

    @JvmStatic
    fun resetBadgeNum(context: Context?) = setBadgeNum(context, 0)
}
