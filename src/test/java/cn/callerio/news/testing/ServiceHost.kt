package cn.callerio.news.testing

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.liulishuo.filedownloader.util.FileDownloadHelper
import com.liulishuo.filedownloader.util.FileDownloadProperties
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowContextImpl
import java.util.concurrent.Executor

/**
 * Android's part for the app's own services, which Robolectric only records (StartScreen, and tests that name this
 * shadow in their @Config): a service the manifest declares is created on its first start or bind, on the main thread
 * after the call returns, as the system does. `startService` hands it `onStartCommand`; `bindService` hands the
 * connection the service's own `onBind` binder (one per distinct intent); `stopService`, or the last unbind of a
 * service that was not started, destroys it. Intents to other packages keep Robolectric's behaviour.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
class ServiceHost : ShadowContextImpl() {

    @Implementation
    override fun startService(service: Intent): ComponentName? = super.startService(service).also { start(service) }

    @Implementation
    override fun startForegroundService(service: Intent): ComponentName? = super.startForegroundService(service).also { start(service) }

    @Implementation
    override fun stopService(service: Intent): Boolean {
        val component = appService(service) ?: return super.stopService(service)
        val running = services[component] ?: return false
        running.started = false
        if (running.connections.isEmpty()) destroy(component)
        return true
    }

    @Implementation
    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean =
        bind(service, conn, Executor { it.run() }) || super.bindService(service, conn, flags)

    @Implementation
    override fun bindService(service: Intent, flags: Int, executor: Executor, conn: ServiceConnection): Boolean =
        bind(service, conn, executor) || super.bindService(service, flags, executor, conn)

    @Implementation
    override fun unbindService(conn: ServiceConnection) {
        val (component, running) = services.entries.firstOrNull { conn in it.value.connections } ?: return super.unbindService(conn)
        running.connections -= conn
        if (running.connections.isEmpty() && !running.started) destroy(component)
    }

    private class Running(val service: Service) {
        var started = false
        val connections = HashSet<ServiceConnection>()
        val binders = HashMap<Intent.FilterComparison, IBinder?>()
    }

    companion object {
        private val services = HashMap<ComponentName, Running>()
        private var lastStartId = 0
        private val main get() = Handler(Looper.getMainLooper())

        @Resetter
        @JvmStatic
        fun resetServices() {
            ShadowContextImpl.reset()
            services.clear()
            lastStartId = 0
        }

        /**
         * The host is one process: a service declared for another (`android:process`) runs in the app's. FileDownloader
         * keeps process-wide singletons on both sides of its `:filedownloader` process, so here its service runs in the
         * app's process, as its own setting `process.non-separate=true` (filedownloader.properties) selects.
         * Call it before the first download.
         */
        fun oneProcess(app: android.app.Application) {
            FileDownloadHelper.holdContext(app)
            FileDownloadProperties::class.java.getField("processNonSeparate").apply { isAccessible = true }.setBoolean(FileDownloadProperties.getImpl(), true)
        }

        /** The app's own service this intent names (declared in the manifest), else null. */
        private fun appService(intent: Intent): ComponentName? {
            val app = RuntimeEnvironment.getApplication()
            val info = app.packageManager.resolveService(intent, 0)?.serviceInfo ?: return null
            return if (info.packageName == app.packageName) ComponentName(info.packageName, info.name) else null
        }

        private fun running(component: ComponentName, intent: Intent): Running = services.getOrPut(component) {
            Running(Robolectric.buildService(Class.forName(component.className).asSubclass(Service::class.java), intent).create().get())
        }

        private fun start(intent: Intent) {
            val component = appService(intent) ?: return
            main.post {
                val running = running(component, intent)
                running.started = true
                running.service.onStartCommand(intent, 0, ++lastStartId)
            }
        }

        private fun bind(intent: Intent, conn: ServiceConnection, executor: Executor): Boolean {
            val component = appService(intent) ?: return false
            main.post {
                val running = running(component, intent)
                running.connections += conn
                val binder = running.binders.getOrPut(Intent.FilterComparison(intent)) { running.service.onBind(intent) }
                executor.execute { if (binder != null) conn.onServiceConnected(component, binder) else conn.onNullBinding(component) }
            }
            return true
        }

        private fun destroy(component: ComponentName) {
            val running = services.remove(component) ?: return
            running.binders.keys.forEach { running.service.onUnbind(it.intent) }
            running.service.onDestroy()
        }
    }
}
