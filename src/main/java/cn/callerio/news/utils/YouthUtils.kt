package cn.callerio.news.utils

import android.app.Application
import android.content.Context
import android.provider.Settings
import cn.callerio.news.basic.utils.logger.YouthLogger
import java.security.KeyStore

/**
 * 设备环境检查(开发者模式、用户安装的证书)，作为请求公共参数上报。
 * 启动时 [init] 在后台预先读取一次，之后直接使用缓存的结果。
 */
object YouthUtils {

    private const val TAG = "YouthUtils"

    private var appContext: Context? = null

    @Volatile
    private var userCertificate: Boolean? = null

    @Volatile
    private var developerMode: Boolean? = null

    /** 预读取设备环境 */
    fun init(application: Application?) {
        application ?: return
        appContext = application.applicationContext
        developerMode = readDeveloperMode(application)
        userCertificate = readUserCertificate()
    }

    /** 系统里是否有用户自己安装的 CA 证书(可能被抓包) */
    @JvmStatic
    fun isHasUserCertificate(): Boolean {
        return userCertificate ?: readUserCertificate().also { userCertificate = it }
    }

    /** 是否打开了开发者选项 */
    @JvmStatic
    fun isOpenDeveloperMode(): Boolean {
        val context = appContext ?: return false
        return developerMode ?: readDeveloperMode(context).also { developerMode = it }
    }

    private fun readDeveloperMode(context: Context): Boolean {
        return Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0
    }

    private fun readUserCertificate(): Boolean {
        return try {
            val keyStore = KeyStore.getInstance("AndroidCAStore")
            keyStore.load(null, null)
            keyStore.aliases().toList().any { it.startsWith("user:") }
        } catch (e: Exception) {
            YouthLogger.d(TAG, "read user certificates failed: ${e.message}")
            false
        }
    }
}
