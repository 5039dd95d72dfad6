/*
 * Installs the global service config and the global extra request parameters, once, the first time
 * initial() runs. Both are anonymous subclasses whose getters read current app state on each call
 * rather than values captured at install time. A later login or device-id initialization therefore
 * shows up without installing them again. Many nullable values are coalesced to an empty string.
 */
package cn.callerio.news.network.api

import cn.callerio.news.MyApp
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.config.YouthApiExtraParams
import cn.callerio.news.basic.config.YouthServiceConfig
import cn.callerio.news.helper.WiFiHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.utils.DeviceInfoUtils
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.YouthUtils

import com.component.common.core.control.preference.preference.PrefernceUtils
import com.ishumei.smantifraud.SmAntiFraud

object ApiConfigHelper {
    /**
     * The flag is set before any other work, so a repeated call returns at once even if a later
     * step in the first call throws.
     */
    private var initialCommonParams = false
    fun initial() {
        if (initialCommonParams) {
            return
        }
        initialCommonParams = true
        // Device info that depends on permissions is collected only after the user agreement has
        // been accepted.
        if (LauncherHelper.isPassUserAgreement()) {
            DeviceInfoUtils.initPermissionDeviceInfo(MyApp.getAppContext())
        }
        BaseAppConfig.setGlobalServiceConfig(object : YouthServiceConfig() {
            override fun getCrossFadeFlag(): Int {
                // This value is read from AppConfigHelper on each call, so a refreshed app config
                // takes effect without calling initial() again.
                return AppConfigHelper.getConfig().cross_fade_flag
            }

            override fun getThreadNumSwitch(): Int {
                return AppConfigHelper.getConfig().thread_num_switch
            }
        })
        BaseAppConfig.setGlobalApiExtraParams(object : YouthApiExtraParams() {
            override fun getAppVersion(): String {
                return PackageUtils.getAppVersoin()
            }

            override fun getAppVersionCode(): String {
                return PackageUtils.getAppCode().toString()
            }

            override fun getInnerVersion(): String? {
                return PackageUtils.innerVersion ?: ""
            }

            override fun getUserId(): String? {
                return MyApp.getUser().userId ?: ""
            }

            override fun getChannel(): String {
                return MyApp.getChannel() ?: ""
            }

            override fun getSmDeviceId(): String? {
                // Returns an empty string until the anti-fraud SDK is marked as initialized, so
                // its device id is never queried before then.
                return if (LauncherHelper.IS_INIT_SHUMEI) {
                    SmAntiFraud.getDeviceId() ?: ""
                } else {
                    ""
                }
            }

            override fun getDeviceIdNew(): String? {
                return DeviceInfoUtils.getCommonDeviceId() ?: ""
            }

            override fun getZqkey(): String {
                return MyApp.getUser().zqkey ?: ""
            }

            override fun getZqkeyId(): String {
                return MyApp.getUser().zqkey_id ?: ""
            }

            override fun getDeviceId(): String? {
                // Reads a stored preference by its numeric key and falls back to an empty string.
                return PrefernceUtils.getString(109) ?: ""
            }

            override fun getOpenUDID(): String? {
                return DeviceInfoUtils.DEVICE_ID ?: ""
            }

            override fun getOaId(): String? {
                return DeviceInfoUtils.DEVICE_OAID ?: ""
            }

            override fun getImei(): String? {
                return DeviceInfoUtils.DEVICE_IMEI ?: ""
            }

            override fun getAndroidId(): String? {
                return DeviceInfoUtils.DEVICE_ANDROID_ID
            }

            // Boolean states are sent as strings. The proxy flag uses "true"/"false", while the
            // certificate and developer-mode flags use "1"/"0".
            override fun getProxyState(): String {
                return if (WiFiHelper.checkWiFiProxyState()) "true" else "false"
            }

            override fun getUnionId(): String {
                return MyApp.getUser().unionid ?: ""
            }

            override fun getUserCert(): String {
                return if (YouthUtils.isHasUserCertificate()) "1" else "0"
            }

            override fun getDevMode(): String {
                return if (YouthUtils.isOpenDeveloperMode()) "1" else "0"
            }

            override fun getAppPkg(): String {
                return "today.jyhcapp.news"
            }
        })
    }
}
