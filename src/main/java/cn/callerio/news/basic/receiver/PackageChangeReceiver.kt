package cn.callerio.news.basic.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.callerio.news.basic.receiver.interfaces.PackageChangeListener

/**
 * 应用安装/卸载广播(注册时带 data scheme "package")：转给已注册的 [PackageChangeListener]
 */
class PackageChangeReceiver : BroadcastReceiver() {

    private val listeners = mutableSetOf<PackageChangeListener>()

    fun insertPackageChangedListener(listener: PackageChangeListener) {
        listeners.add(listener)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action ?: return
        listeners.toList().forEach { it.packageChanged(action, intent.dataString) }
    }
}
