package cn.callerio.news.testing

import android.app.Activity
import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import cn.callerio.news.helper.RegisterUserHelper
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.UserUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import cn.callerio.news.basic.network.exception.YouthResponseException
import com.sun.net.httpserver.HttpServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.app.AppServer
import stubserver.app.SignKeys
import stubserver.app.WeChatAuth
import java.net.InetSocketAddress
import java.time.Duration

/** Test support: the app server stand-in where the app looks for it, and a user set up through the app's own calls. */
object AppTestKit {

    /** The app server stand-in on 127.0.0.1:80, where ZQNetUtils points by default. Stop it in a finally block. */
    fun startServer(): AppServer = AppServer.startForApp(SignKeys.fromSettings(), 80).also { online() }

    /** A local HTTP server on a free port of 127.0.0.1 that answers [path] with [bytes], as a download host. Stop it with stop(0). */
    fun serve(path: String, bytes: ByteArray): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext(path) { ex ->
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }

    /** The device's network is up and validated (YouthNetworkUtils.isAvailable), as on a phone that is online. */
    fun online() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Registers the device as the app's start does (RegisterUserHelper), so requests carry a session. */
    fun register() {
        var done = false
        RegisterUserHelper.httpRegisterUser().subscribe({ done = true }, { throw AssertionError("register failed", it) })
        waitFor { done }
    }

    /**
     * Registers, then logs in through the app's WeChat login request with a code that WeChat (stand-in) hands out for
     * the WeChat account [code] (same name, same account), so MyApp.isLogin() is true.
     */
    fun registerAndLogin(code: String = "test-wx-code") {
        register()
        var done = false
        ApiService.instance.thirdLogin("", "login", "weixin", "", WeChatAuth.grant(code), 1).subscribeOn(Schedulers.io())
            .subscribe({ UserUtil.setUserInfo(it!!.items); done = true }, { throw AssertionError("login failed", it) })
        waitFor { done }
    }

    /** Runs the main looper until [condition] holds (30 s at most: a fresh test JVM loads the app slowly). */
    fun waitFor(condition: () -> Boolean) {
        repeat(600) { if (condition()) return; idle(50) }
        throw AssertionError("condition not met in 30 s")
    }

    /** Destroys the pages earlier test classes left open (they stay in the app's activity stack and bus otherwise). */
    fun closeLeftPages() {
        com.blankj.utilcode.util.ActivityUtils.getActivityList().forEach {
            runCatching { org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(it, "performDestroy") }
        }
    }

    /** Lets the main looper and the background requests run for about [millis]. */
    /** Opens the login drawer on [page] as a gated action does; [result] hears "success" or "fail". */
    fun openLoginDrawer(page: Activity, result: (String) -> Unit): Dialog {
        LoginDialogHelper.showLoginDialog(page, object : AbLoginCallBack() {
            override fun onSuccess() = result("success")
            override fun onFail(t: Throwable) = result("fail")
        })
        return ShadowDialog.getLatestDialog() as Dialog
    }

    fun idle(millis: Long = 500) {
        var left = millis
        while (left > 0) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            left -= 50
        }
    }
}

/** The answer of one of the app's requests, or its failure (waited for on the main looper, as the app gets it). */
fun <T> answer(request: Observable<T>): Result<T> {
    var result: Result<T>? = null
    request.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
    AppTestKit.waitFor { result != null }
    return result!!
}

/** The error_code of a refused request. */
fun refused(request: Observable<*>): Int = (answer(request).exceptionOrNull() as YouthResponseException).errorCode
