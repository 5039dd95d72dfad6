package cn.callerio.news.ui.third.game.xianwan

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 权限被拒绝后：打开本应用的系统设置页，让用户手动开启权限
 */
internal class PermissionSettingAction(private val activity: XianWanActivity) : () -> Unit {
    override fun invoke() {
        try {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
            )
        } catch (e: Exception) {
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }
}
