/*
 * Registers a custom ad network with the mediation SDK. Its init hook moves work onto a thread
 * pool and starts the news task SDK with the app id and key from the mediation config. It reports
 * readiness to mediation only from the success callback.
 */
package com.zenrinix.mm.gmadn.read

import android.content.Context
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.service.nav.NavHelperExt
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.zenrinix.mm.gmadn.util.ThreadUtils

class ReadTaskCustomerInit : MediationCustomInitLoader() {

    private val TAG = ReadTaskCustomerInit::class.java.simpleName

    /**
     * This is a fixed string returned to mediation, not a version read from the underlying SDK.
     */
    override fun getNetworkSdkVersion(): String {
        return "1.0.0"
    }

    override fun initializeADN(
        context: Context?,
        gmCustomConfig: MediationCustomInitConfig?,
        localExtra: MutableMap<String, Any>?
    ) {
        // The error callback only logs, so callInitSuccess runs solely on the success path.
        ThreadUtils.runOnThreadPool {
            YouthLogger.d(TAG, "initializeADN 微信阅读 sdk start $localExtra")
            NavHelperExt.initSdkTaskOfNews(gmCustomConfig?.appId, gmCustomConfig?.appKey, {
                YouthLogger.d(TAG, "initializeADN 微信阅读 sdk success $localExtra")
                callInitSuccess()
            }, {
                YouthLogger.d(TAG, "initializeADN 微信阅读 sdk error $localExtra")
            })
        }
    }

}
