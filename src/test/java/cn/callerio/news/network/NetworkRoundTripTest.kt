package cn.callerio.news.network

import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.config.YouthApiExtraParams
import cn.callerio.news.basic.network.YouthApiServiceConfig
import cn.callerio.news.basic.network.YouthApiServiceHelper
import cn.callerio.news.basic.network.impl.YouthApiHelper
import cn.callerio.news.basic.utils.PubKeySignature
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NewTaskResult
import cn.callerio.news.model.SystemInitModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.network.api.ApiErrorCode
import cn.callerio.news.network.api.OnResponseCallback
import cn.callerio.news.utils.sputils.DebugSpUtils
import com.blankj.utilcode.util.Utils
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import stubserver.app.AppServer
import stubserver.app.AppState
import stubserver.app.PackedParams
import stubserver.app.SignKeys

/**
 * The app's network layer (common parameters, signature, packed zqkd_param, converter, Rx adapter) to the app server
 * stand-in, which checks every signature. Api repeats the ApiService calls used here with ApiService's annotations
 * and is built with ApiService's config, while ApiService itself waits for classes of other jobs
 * (src/test/pending/.../NetworkRoundTripTest.kt is the same test through ApiService.instance).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NetworkRoundTripTest {

    interface Api {
        @POST("v6/system/init.json")
        @FormUrlEncoded
        fun init(@Field("androidid") androidid: String): Observable<BaseResponseModel<SystemInitModel?>?>

        @POST("v3/user/log/config.json")
        @FormUrlEncoded
        fun registerUser(@Field("clientudid") clientudid: String, @Field("mc") mc: String, @Field("resolution") resolution: String, @Field("device_brand") device_brand: String, @Field("szlm_ddid") szlm_ddid: String, @Field("androidid") androidid: String): Observable<Map<String, String>?>

        @POST("v17/User/userLogin.json")
        fun userLogin(): Observable<BaseResponseModel<NewTaskResult?>?>

        @GET("v3/user/userinfo.json")
        fun getUserInfo(@Query("from") from: String? = null): Observable<BaseResponseModel<UserInfo?>?>

        @GET("v6/clear/history.json")
        fun clearHistory(): Observable<BaseResponseModel<Void?>?>
    }

    companion object {
        private lateinit var server: AppServer

        /** as ApiServiceCompanionInstanceClosure2 builds ApiService */
        private val api: Api by lazy {
            YouthApiServiceHelper.create(ZQNetUtils.getServerUrl(), Api::class.java, object : YouthApiServiceConfig() {
                override val needRequestEncryptUrl: List<String> =
                    listOf(ZQNetUtils.getServerUrl(), ZQNetUtils.getServerV16Url(), ZQNetUtils.getFeedUrl())
                override val skipRequestEncrypt: Boolean
                    get() = DebugSpUtils.DEBUG_SKIP_REQUEST_ENCRYPT.value
            })
        }

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // port 80: the interceptors sign only hosts that end the configured server address, which has no port
            server = start(SignKeys.fromSettings())
            ZQNetUtils.setServerUrl(server.url())
        }

        private fun start(keys: SignKeys) =
            AppServer(AppState(), keys).apply { setPackedParamsDecoder(PackedParams.fromSettings()) }.start(80)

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
        RxAndroidPlugins.reset()
    }

    /** The common parameters carry this device and session, as ApiConfigHelper gives them for the signed-in user. */
    private fun session(deviceId: String, uid: String = "", zqkey: String = "") {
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
    fun packedParamsRoundTrip() {
        // the default: all parameters DES-packed into zqkd_param, which the stand-in unpacks
        registerAndReadCoins("android-packed")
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
        assertNull(PubKeySignature.decrypt("not packed"))
    }

    @Test
    fun failuresReachOnResponseCallback() {
        session("")
        // success=false from the server: no session
        assertEquals(ApiErrorCode.ERROR_CODE_200401, call(api.userLogin()).errorCode)
        // HTTP error: an api the stand-in does not serve
        assertEquals(OnResponseCallback.ERROR_CODE, call(api.clearHistory()).errorCode)
        // signature the server does not accept: its keys differ from the app's
        server.stop()
        server = start(SignKeys("other-v2", "other-v6", "other-v15-".repeat(8)))
        try {
            val result = call(api.init("android-rt"))
            assertEquals(ApiErrorCode.DATA_FAIL, result.errorCode)
            assertNull(result.success)
        } finally {
            server.stop()
            server = start(SignKeys.fromSettings())
        }
    }
}
