package cn.callerio.news

import stubserver.app.AppServer
import stubserver.app.SignKeys
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.calsalio.sdk.SdkHost
import cn.callerio.news.testing.ServiceHost
import cn.callerio.news.testing.WeChatStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Starts a screen under Robolectric and uses it the way a user would (see README, "Start"):
 * mvn -B -o test -Dtest=StartScreen [-Dscreen=activity class] [-Dextras="id=1L;url=...;seconds=8"] [-Ddata=URI] [-Dsteps="click:任务;wait:2;back"]
 * Steps: click:<text or id name>, type:<id name or hint>=<text>, back, wait:<seconds>, read:<seconds>, js:<handler>=<data>, link:<url>, scroll:<id name>,
 * push:<PushBean json> (a Getui message arrives), notification:<text> (a posted notification is tapped), widget (the pinned widget is placed), allow (the system permission dialog is allowed),
 * install:<package> (the shown system installer installs the APK as that package). After each step it prints the visible
 * texts of the activity and of a dialog on top, new toasts, started intents and new or changed notifications. Activities of the app that get started
 * are followed (an intent to a running singleTask one reaches its onNewIntent); other intents open "outside the app", from where `back` returns.
 * The app's own services run as on a device (ServiceHost). -Dqualifiers=w360dp-h740dp-hdpi sets the screen, -Dtouch=true taps
 * each control at its centre (and fails on one that is 0 px, off the screen or covered), -Dshots=DIR prints each view's place and writes pictures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceHost::class, StartScreen.Shade::class])
class StartScreen {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Any>() // ActivityController, or the Intent of an outside app
    private val loadedPages = HashMap<WebView, String>()
    private var toastsSeen = 0
    private val intentsSeen = ArrayList<String>()
    private val jsSeen = HashMap<WebView, String>()
    private val jsAnswers = ArrayList<String>()
    private var jsCallbacks = 0
    private var widgetId = 0
    private val notificationsShown = HashMap<String, String>()

    @Test
    fun run() {
        System.getProperty("qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) } // e.g. w360dp-h740dp-hdpi: the screen of a phone
        val server = SdkHost.startServer()
        // the app server stand-in on 127.0.0.1:80, where ZQNetUtils points by default
        val appServer = AppServer.startForApp(SignKeys.fromSettings(), 80)
        cn.callerio.news.testing.AppTestKit.online() // the device is online (YouthNetworkUtils.isAvailable)
        SdkHost.register("demo-user", "demo-device") // as the app does (NavHelperExt) before opening the SDK
        if (System.getProperty("friend") == "true") println("[friend] uid " + stubserver.app.OtherUser.register(appServer, "friend-device")) // -Dfriend=true: another device's user (its uid is its invite code)
        if (System.getProperty("login") == "true") cn.callerio.news.testing.AppTestKit.registerAndLogin() // -Dlogin=true: a signed-in user for a screen started directly
        ServiceHost.oneProcess(app)
        WeChatStandIn.install(app) // WeChat looks installed; step wx:ok / wx:cancel answers it
        val screen = System.getProperty("screen")
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className // the launcher
        try {
            val intent = Intent(app, Class.forName(screen))
            System.getProperty("extras")?.split(";")?.filter { "=" in it }?.forEach {
                val (k, v) = it.split("=", limit = 2).map(String::trim)
                when {
                    v.length >= 2 && v.startsWith("'") && v.endsWith("'") -> intent.putExtra(k, v.substring(1, v.length - 1)) // '7' stays text
                    v.matches(Regex("-?\\d+L")) -> intent.putExtra(k, v.dropLast(1).toLong())
                    v.matches(Regex("-?\\d+")) -> intent.putExtra(k, v.toInt())
                    v == "true" || v == "false" -> intent.putExtra(k, v.toBoolean())
                    else -> intent.putExtra(k, v)
                }
            }
            System.getProperty("data")?.let { intent.data = android.net.Uri.parse(it) } // e.g. lehuo://open?action=35
            open(intent)
            settle()
            show("start $screen")
            System.getProperty("steps")?.split(";")?.map(String::trim)?.filter(String::isNotEmpty)?.forEach { step ->
                perform(step)
                settle()
                show(step)
            }
        } finally {
            server.stop()
            appServer.stop()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val top get() = stack.lastOrNull() as? ActivityController<out Activity>
    private val dialog get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
    private val popup get() = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }

    private fun open(intent: Intent) {
        val cls = intent.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
        top?.pause()
        val previous = top
        // a singleTask activity already running (or CLEAR_TOP|SINGLE_TOP to one) gets the intent: the pages above it close
        val running = stack.lastOrNull { (it as? ActivityController<*>)?.get()?.javaClass == cls } as? ActivityController<*>
        val clearTop = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        if (running != null && (intent.flags and clearTop == clearTop
                    || app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK)) {
            while (stack.last() !== running) (stack.removeAt(stack.size - 1) as? ActivityController<*>)?.let { above ->
                above.get().finish()
                if (above === previous) above.stop()
                above.destroy()
            }
            if (running !== previous) running.restart()
            running.newIntent(intent).resume()
            return
        }
        if (cls != null && Activity::class.java.isAssignableFrom(cls)) {
            @Suppress("UNCHECKED_CAST")
            stack += Robolectric.buildActivity(cls as Class<Activity>, intent).setup()
        } else {
            stack += intent
        }
        previous?.stop()
    }

    private fun perform(step: String) {
        val (kind, arg) = (step.split(":", limit = 2) + "").let { it[0] to it[1] }
        val roots = listOfNotNull(popup?.contentView, dialog?.window?.decorView, top?.get()?.window?.decorView)
        when (kind) {
            "click" -> {
                var view = roots.firstNotNullOfOrNull { find(it, arg) } ?: return miss("nothing shown matches \"$arg\"")
                while (!view.isClickable && view.parent is View && view.parent !is AdapterView<*>) view = view.parent as View
                if (!view.isEnabled) return miss("\"$arg\" is disabled")
                if (touch) return tap(view, arg)
                val list = view.parent as? AdapterView<*> // an item of a list or grid: its onItemClick
                if (list != null && !view.isClickable) list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) } else view.performClick()
            }
            "longclick" -> { // a long press, e.g. a feed row's 不感兴趣 menu
                var view = roots.firstNotNullOfOrNull { find(it, arg) } ?: return println("!! nothing shown matches \"$arg\"")
                while (!view.isLongClickable && view.parent is View) view = view.parent as View
                view.performLongClick()
            }
            "type" -> {
                val (target, text) = arg.split("=", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                (roots.firstNotNullOfOrNull { find(it, target) } as? EditText)?.setText(text) ?: println("!! no text field \"$target\"")
            }
            "back" -> when {
                stack.lastOrNull() is Intent -> { stack.removeAt(stack.size - 1); top?.restart()?.resume() }
                dialog != null -> dialog!!.let { d -> backKey { d.dispatchKeyEvent(it) } }
                else -> top?.get()?.let { a -> backKey { a.dispatchKeyEvent(it) } }
            }
            "js" -> { // a page's WebViewJavascriptBridge.callHandler(handler, data, callback), through the wkd:// queue
                val (handler, data) = arg.split("=", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                val web = top?.get()?.window?.decorView?.let { views(it) }?.filterIsInstance<WebView>()?.firstOrNull { shadowOf(it).webViewClient != null }
                    ?: return println("!! no web page shown")
                val client = shadowOf(web).webViewClient!!
                client.shouldOverrideUrlLoading(web, "wkd://__QUEUE_MESSAGE__/")
                if (shadowOf(web).lastLoadedUrl?.contains("_fetchQueue") != true) return println("!! the page has no JS bridge")
                val message = org.json.JSONObject().put("handlerName", handler).put("data", data).put("callbackId", "cb_${++jsCallbacks}")
                client.shouldOverrideUrlLoading(web, "wkd://return/_fetchQueue/[$message]")
            }
            "link" -> { // the user taps a link to that address on the shown web page
                val web = top?.get()?.window?.decorView?.let { views(it) }?.filterIsInstance<WebView>()?.firstOrNull()
                    ?: return println("!! no web page shown")
                if (shadowOf(web).webViewClient?.shouldOverrideUrlLoading(web, arg) != true) web.loadUrl(arg)
            }
            "scroll" -> (roots.firstNotNullOfOrNull { find(it, arg) } ?: return println("!! nothing shown matches \"$arg\"")).let { it.scrollBy(0, it.height) }
            "swipe" -> when (val pager = roots.firstNotNullOfOrNull { find(it, arg) }) { // to the next page, as a swipe does
                is androidx.viewpager2.widget.ViewPager2 -> pager.setCurrentItem(pager.currentItem + 1, false)
                is androidx.viewpager.widget.ViewPager -> pager.setCurrentItem(pager.currentItem + 1, false)
                else -> println("!! no pager \"$arg\"")
            }
            "wait" -> repeat((arg.toDouble() * 10).toInt()) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            "read" -> repeat(arg.toDouble().toInt()) { // the user reads: scrolls the page a little once a second
                top?.get()?.let { a -> listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL).forEachIndexed { i, action -> a.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 200f, 600f - 60f * i, 0)) } }
                repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            }
            "wx" -> (stack.lastOrNull() as? Intent)?.takeIf(WeChatStandIn::isRequest)?.let { request ->
                stack.removeAt(stack.size - 1); top?.restart()?.resume()
                WeChatStandIn.answer(app, request, arg == "ok")
            } ?: println("!! no request waiting in WeChat")
            "push" -> { // Getui delivers a transparent message carrying this PushBean JSON (Base64) to the app's push service
                val message = com.igexin.sdk.message.GTTransmitMessage().apply { messageId = "gt-$step".hashCode().toString(); payload = android.util.Base64.encode(arg.toByteArray(), android.util.Base64.DEFAULT) }
                Robolectric.buildService(cn.callerio.news.third.mobpush.YouthPushIntentService::class.java,
                    Intent().putExtra(com.igexin.sdk.GTIntentService.EXTRA_MESSAGE, message)).create().startCommand(0, 1)
            }
            "notification" -> { // the user taps the posted notification that shows X in the shade: its button X, else its body
                for (n in shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.asReversed()) {
                    val shown = shadeView(n)?.let(::all)?.firstOrNull { it is TextView && it.text.toString() == arg }
                    if (shown == null && n.extras.getCharSequence("android.title")?.toString() != arg) continue
                    val button = generateSequence(shown) { it.parent as? View }.firstOrNull { it.isClickable }
                    return if (button != null) button.performClick().let {} else n.contentIntent.send()
                }
                println("!! no notification shows \"$arg\"")
            }
            "widget" -> widgetId = shadowOf(android.appwidget.AppWidgetManager.getInstance(app)) // the launcher places the pinned widget
                .createWidget(cn.callerio.news.ui.appwidget.NewsAppWidget::class.java, R.layout.news_widget_layout)
            "allow" -> (stack.lastOrNull() as? Intent)?.takeIf { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }?.let {
                stack.removeAt(stack.size - 1) // the user allows what the system permission dialog asks
                val asked = shadowOf(top!!.get()).lastRequestedPermission
                shadowOf(app).grantPermissions(*asked.requestedPermissions)
                top!!.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
                top?.restart()?.resume()
            } ?: println("!! no permission asked")
            "install" -> (stack.lastOrNull() as? Intent)?.takeIf { it.type == "application/vnd.android.package-archive" }?.let {
                stack.removeAt(stack.size - 1) // the system installer installs the APK as package <arg>, with a launcher entry
                val packages = shadowOf(app.packageManager)
                packages.installPackage(android.content.pm.PackageInfo().apply { packageName = arg; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = arg } })
                val launcher = android.content.ComponentName(arg, "$arg.MainActivity")
                packages.addActivityIfNotPresent(launcher)
                packages.addIntentFilterForActivity(launcher, android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_LAUNCHER) })
                app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:$arg")))
                top?.restart()?.resume() // the app comes back to the front
            } ?: println("!! no installer shown")
            else -> println("!! unknown step \"$step\"")
        }
    }

    /** -Dtouch=true: a click is a tap at the control's centre, and a control that is 0 px, off the screen or covered fails the run. */
    private val touch = System.getProperty("touch") == "true"

    private fun miss(what: String) = if (touch) throw AssertionError(what) else println("!! $what")

    private fun tap(view: View, what: String) {
        val root = view.rootView
        val at = IntArray(2).also(view::getLocationInWindow)
        if (view.width == 0 || view.height == 0) throw AssertionError("\"$what\" is 0 px: ${view.width}x${view.height}")
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        if (x < 0 || y < 0 || x >= root.width || y >= root.height || !view.getGlobalVisibleRect(android.graphics.Rect()))
            throw AssertionError("\"$what\" is off the screen: its centre ($x, $y) is outside ${root.width}x${root.height}")
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        val hit = generateSequence(root) { (it as? ViewGroup)?.let(::touchTarget) }.last()
        root.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        if (generateSequence(hit) { it.parent as? View }.none { it === view } && hit !== view.parent as? AdapterView<*>)
            throw AssertionError("the tap on \"$what\" reached ${hit.javaClass.simpleName} ${idName(hit) ?: ""} instead")
    }

    /** The child of [group] that took the touch going on (the framework's own record of it), null if the group took it itself. */
    private fun touchTarget(group: ViewGroup): View? {
        val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }.get(group) ?: return null
        return first.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(first) as View?
    }

    private fun backKey(dispatch: (KeyEvent) -> Unit) {
        dispatch(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dispatch(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** A shown view with that id name, else a shown text view with that text or hint, or a drawn view so described (first one that it or a parent takes clicks). */
    private fun find(root: View, what: String): View? {
        val id = app.resources.getIdentifier(what, "id", app.packageName)
        if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
        val shown = views(root).filter { it is TextView && (it.text.toString() == what || it.hint?.toString() == what) || drawnText(it) == what }
        return shown.firstOrNull { v -> generateSequence(v) { it.parent as? View }.any { it.isClickable } } ?: shown.firstOrNull()
    }

    /** The text of a view that draws its own (not a text or image view), as a screen reader says it: the download button's prompt. */
    private fun drawnText(v: View) = v.contentDescription?.toString()?.takeIf { it.isNotEmpty() && v !is TextView && v !is android.widget.ImageView }

    /** A posted notification's own layout as the shade shows it, null for a plain one (title and text). */
    private fun shadeView(n: android.app.Notification) = n.contentView?.apply(app, android.widget.FrameLayout(app))

    /** The views and the texts of a view that is not on screen (a widget's or a notification's). */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    private fun allTexts(v: View) = all(v).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }

    private fun views(v: View): List<View> = if (!v.isShown) emptyList() else
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Lets the main looper and the background requests run; follows started activities, finished ones, loaded pages. */
    private fun settle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        while (true) { // Robolectric hands out the latest start first: open them in the order they were started
            val batch = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().ifEmpty { null } ?: break
            batch.forEach { started ->
                val extras = started.extras?.let { b -> b.keySet().joinToString(", ", " {", "}") { "$it=${b.get(it)}" } } ?: ""
                intentsSeen += listOfNotNull(started.action, started.dataString, started.component?.className).joinToString(" ") + extras
                open(started)
            }
        }
        top?.takeIf { it.get().isFinishing }?.let { finished ->
            finished.pause().stop().destroy()
            stack.remove(finished)
            top?.restart()?.resume()
        }
        top?.get()?.window?.decorView?.let { views(it) }?.filterIsInstance<WebView>()?.forEach { web ->
            val url = shadowOf(web).lastLoadedUrl
            if (url != null && url.startsWith("javascript:")) { // what the app sends to the page's JS
                if (jsSeen.put(web, url) != url && "_fetchQueue" !in url) jsAnswers += url.removePrefix("javascript:")
            } else if (url != null && loadedPages[web] != url) { // Robolectric's WebView loads nothing: report the page loaded
                loadedPages[web] = url
                shadowOf(web).webViewClient?.run { onPageStarted(web, url, null); onPageFinished(web, url) }
            }
        }
    }

    private fun show(label: String) {
        println("=== $label")
        when (val current = stack.lastOrNull()) {
            null -> println("[app closed]")
            is Intent -> println("[outside the app] ${current.dataString ?: current}")
            else -> println("[activity ${top!!.get().javaClass.simpleName}] " + texts(top!!.get().window.decorView))
        }
        dialog?.let { println("[dialog] " + texts(it.window!!.decorView)) }
        popup?.let { println("[popup] " + texts(it.contentView)) }
        intentsSeen.forEach { println("[intent] $it") }
        intentsSeen.clear()
        jsAnswers.forEach { println("[js] $it") }
        jsAnswers.clear()
        if (ShadowToast.shownToastCount() > toastsSeen) println("[toast] " + (ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast().view as? TextView)?.text))
        toastsSeen = ShadowToast.shownToastCount()
        System.getProperty("shots")?.let { dir -> shoot(dir, label) }
        if (widgetId != 0) println("[widget] " + allTexts(shadowOf(android.appwidget.AppWidgetManager.getInstance(app)).getViewFor(widgetId)))
        while (true) { // each notification posted since the last step, also one already gone again (a quick download's progress)
            val (key, n) = Shade.posted.poll() ?: break
            val shown = "" + (shadeView(n)?.let(::allTexts) ?: listOfNotNull(n.extras.getCharSequence("android.title"), n.extras.getCharSequence("android.text")))
            if (notificationsShown.put(key, shown) != shown) println("[notification] $shown")
        }
    }

    private var shot = 0
    /** -Dshots=DIR: a picture of the screen (and of a dialog on top) after each step, and each shown view's size and place. */
    private fun shoot(dir: String, label: String) {
        java.io.File(dir).mkdirs()
        shot++
        val roots = listOfNotNull(top?.get()?.window?.decorView, dialog?.window?.decorView, popup?.contentView?.rootView)
        roots.forEachIndexed { n, root ->
            if (root.width == 0 || root.height == 0) return@forEachIndexed println("[shot] $n: window is 0 px (${dialog?.javaClass?.name})")
            val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            val name = "%02d-%d-%s.png".format(shot, n, label.replace(Regex("[^\\w\\u4e00-\\u9fff]+"), "_").take(40))
            java.io.FileOutputStream(java.io.File(dir, name)).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            println("[shot] $name ${root.width}x${root.height}")
            val at = IntArray(2)
            val frame = android.graphics.Rect(0, 0, root.width, root.height)
            views(root).forEach { v ->
                v.getLocationInWindow(at)
                val seen = android.graphics.Rect()
                val visible = v.getGlobalVisibleRect(seen)
                val text = (v as? TextView)?.text?.toString()?.take(20) ?: ""
                val flags = buildList {
                    if (v.width == 0 || v.height == 0) add("ZERO")
                    if (!android.graphics.Rect(at[0], at[1], at[0] + v.width, at[1] + v.height).intersect(frame)) add("OFF")
                    else if (!visible || seen.width() * seen.height() < v.width * v.height) add("CLIPPED")
                }
                val depth = generateSequence(v.parent) { it.parent }.count()
                println("[view] " + " ".repeat(depth) + "${v.javaClass.simpleName} ${idName(v) ?: ""} ${v.width}x${v.height}@${at[0]},${at[1]} ${flags.joinToString(",")} $text")
            }
        }
    }

    /** The id name of a view, null for one without an id (or with an id from outside the app's resources). */
    private fun idName(v: View) = if (v.id > 0) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun texts(root: View) = views(root).mapNotNull { v ->
        when {
            v is TextView && v.text.isNotEmpty() -> v.text.toString()
            drawnText(v) != null -> drawnText(v)
            v.isClickable && v !is ViewGroup -> idName(v)?.let { "[$it]" }
            else -> null
        }
    }.joinToString(" | ")

    /** The notification shade as the user sees it: it keeps each notification as it is posted, in order. */
    @org.robolectric.annotation.Implements(android.app.NotificationManager::class)
    class Shade : org.robolectric.shadows.ShadowNotificationManager() {
        @org.robolectric.annotation.Implementation
        override fun notify(tag: String?, id: Int, notification: android.app.Notification) {
            super.notify(tag, id, notification)
            posted += "$tag/$id" to notification
        }

        companion object {
            val posted = java.util.concurrent.ConcurrentLinkedQueue<Pair<String, android.app.Notification>>()
        }
    }
}
