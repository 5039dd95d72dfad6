package cn.callerio.news.network

import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.network.impl.YouthApiHelper
import cn.callerio.news.basic.utils.PubKeySignature
import cn.callerio.news.basic.config.YouthApiExtraParams
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.network.api.ApiErrorCode
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.api.OnResponseCallback
import cn.callerio.news.utils.sputils.DebugSpUtils
import com.blankj.utilcode.util.Utils
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.app.AppServer
import stubserver.app.SignKeys

/**
 * ApiService through the app's network layer (common parameters, signature, converter, Rx adapter)
 * to the app server stand-in, which checks every signature.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NetworkRoundTripTest {

    companion object {
        private lateinit var server: AppServer
        /** the app's own common parameters, put back after each test for the test classes that run later */
        private var appParams: YouthApiExtraParams? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // port 80: the interceptors sign only hosts that end the configured server address, which has no port
            server = AppServer.startForApp(SignKeys.fromSettings(), 80)
            ZQNetUtils.setServerUrl(server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun setUp() {
        // as the app's start does: utilcode (network type, package name) works on the application
        Utils.init(RuntimeEnvironment.getApplication())
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        DebugSpUtils.DEBUG_SKIP_REQUEST_ENCRYPT.value = false
        appParams?.let { BaseAppConfig.setGlobalApiExtraParams(it) }
        RxAndroidPlugins.reset()
    }

    /** The common parameters carry this device and session, as ApiConfigHelper gives them for the signed-in user. */
    private fun session(deviceId: String, uid: String = "", zqkey: String = "") {
        ApiService.instance // built first: building it installs the app's own params, which these replace
        if (appParams == null) appParams = BaseAppConfig.getGlobalApiExtraParams()
        BaseAppConfig.setGlobalApiExtraParams(object : YouthApiExtraParams() {
            override fun getDeviceId() = deviceId
            override fun getUserId() = uid
            override fun getZqkey() = zqkey
            override fun getAppVersion() = "1.0.0"
        })
    }

    private class Result<T : BaseResponseModel<*>> : OnResponseCallback<T>() {
        var success: T? = null
        var errorCode: Int? = null
        override fun onSuccess(result: T) {
            success = result
        }

        override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
            this.errorCode = errorCode
        }
    }

    private fun <T : BaseResponseModel<*>> call(observable: Observable<T?>): Result<T> {
        val result = Result<T>()
        @Suppress("UNCHECKED_CAST")
        (observable as Observable<T>).blockingSubscribe(result)
        return result
    }

    private fun registerAndReadCoins(androidId: String) {
        val api = ApiService.instance
        session("")
        val deviceId = api.init(androidId).blockingFirst()!!.items!!.device_id
        session(deviceId)
        val user = api.registerUser("client-$androidId", "", "1080x1920", "brand", "", androidId).blockingFirst()!!
        session(deviceId, user["uid"]!!, user["zqkey"]!!)

        assertEquals(1, api.userLogin().blockingFirst()!!.items!!.new_red_packet_system)

        server.state().credit(user["uid"], 300, 120)
        assertEquals("300", api.getUserInfo(null).blockingFirst()!!.items!!.score)
    }

    @Test
    fun registersLogsInAndReadsCoins() {
        // the default: all parameters DES-packed into zqkd_param, which the stand-in unpacks
        registerAndReadCoins("android-rt")
    }

    @Test
    fun clearParamsRoundTrip() {
        DebugSpUtils.DEBUG_SKIP_REQUEST_ENCRYPT.value = true
        registerAndReadCoins("android-clear")
    }

    @Test
    fun encryptedAnswerIsDecrypted() {
        // what the app packs, PubKeySignature unpacks (an answer that is not json)
        val packed = YouthApiHelper.encrypt("a=1&b=%E4%B8%AD").second
        assertEquals("a=1&b=%E4%B8%AD", PubKeySignature.decrypt(packed))
        assertTrue(PubKeySignature.decrypt("not packed") == null)
    }

    @Test
    fun failuresReachOnResponseCallback() {
        session("")
        // success=false from the server: no session
        assertEquals(ApiErrorCode.ERROR_CODE_200401, call(ApiService.instance.userLogin()).errorCode)
        // HTTP error: an api the stand-in does not serve
        assertEquals(OnResponseCallback.ERROR_CODE, call(ApiService.instance.clearHistory()).errorCode)
        // signature the server does not accept: its keys differ from the app's
        server.stop()
        server = AppServer.startForApp(SignKeys("other-v2", "other-v6", "other-v15-".repeat(8)), 80)
        try {
            val result = call(ApiService.instance.init("android-rt"))
            assertEquals(ApiErrorCode.DATA_FAIL, result.errorCode)
            assertTrue(result.success == null)
        } finally {
            server.stop()
            server = AppServer.startForApp(SignKeys.fromSettings(), 80)
        }
    }
}
