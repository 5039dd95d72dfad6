/*
 * Keeps a set of floating views and, each time an activity resumes, moves them into a
 * FloatWindowContainer attached under that activity's content view, so the same views follow the
 * user across screens. An application-wide lifecycle callback registered in init records the last
 * resumed activity as targetActivity, and most methods act on that activity's container. Hiding
 * the whole container is counted by tags: it stays gone while any tag is held. Views passed to
 * addObstaclesView are handed to the container, and their layout changes trigger a debounced
 * notifyLayoutChange, with registration following the owner's resume and pause events.
 */
package cn.callerio.news.window.impl

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.R
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.ext.tryRemoveSelfFromParent
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.window.OnWindowLifecycleCallbacks
import cn.callerio.news.window.YouthWindowManager
import java.util.concurrent.CopyOnWriteArraySet

internal open class YouthWindowManagerImpl : YouthWindowManager {

    companion object {
        private const val TAG = "YouthWindowManager"
    }

    /**
     * Set only in onActivityResumed and not cleared here, so it keeps pointing at the last resumed
     * activity; getTargetActivity returns it whatever view is passed.
     */
    private var targetActivity: Activity? = null

    /**
     * Insertion-ordered set of every registered float view, re-attached on each resume; only
     * removeFloatWindowView takes views out of it.
     */
    private val floatViewSet: MutableSet<View> = mutableSetOf<View>()

    init {
        // The callback body reads fields declared further down, which works because callbacks fire
        // only after construction has finished.
        BaseApplication.getApplication().registerActivityLifecycleCallbacks(object :
            FullActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                targetActivity = activity

                val container = activity.floatWindowContainer()
                container?.let {
                    // A hide tag taken while a previous activity was showing keeps the new
                    // activity's container gone too.
                    it.isVisible = hideWindowViewTagSet.isEmpty()
                }

                val hide = YouthWindowManager.defaultHideWindow(activity)
                // Each view is first detached from its old parent, usually the previous activity's
                // container. When defaultHideWindow returns true, it stays detached from every
                // container.
                floatViewSet.toSet().forEach {
                    it.tryRemoveSelfFromParent()
                    if (!hide) {
                        // addView throws for a child that still has a parent, so only views that
                        // were actually detached are added.
                        if (it.parent == null) {
                            container?.addView(it)
                        }
                    }
                }

                // The set keeps insertion order, so reversing it gives the most recently added
                // callback the first turn.
                onWindowLifecycleCallbacksSet.reversed().forEach {
                    it.onResumedIntercept(this@YouthWindowManagerImpl, activity)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                // Empties the dying activity's container so no float view stays attached to its
                // hierarchy.
                activity.floatWindowContainer()?.removeAllViews()
            }
        })
    }

    private val onWindowLifecycleCallbacksSet: MutableSet<OnWindowLifecycleCallbacks> =
        mutableSetOf<OnWindowLifecycleCallbacks>()

    override fun getTargetActivity(view: View): Activity? {
        return targetActivity
    }

    override fun addOnWindowLifecycleCallbacks(callback: OnWindowLifecycleCallbacks?) {
        callback ?: return
        onWindowLifecycleCallbacksSet.add(callback)
    }

    override fun removeOnWindowLifecycleCallbacks(callback: OnWindowLifecycleCallbacks?) {
        onWindowLifecycleCallbacksSet.remove(callback)
    }

    override fun contains(view: View): Boolean {
        return floatViewSet.contains(view)
    }

    override fun addFloatWindowView(activity: Activity, view: View, addToWindow: Boolean) {
        val container = activity.floatWindowContainer()
        // With addToWindow false the view is only detached, but it is still recorded below, so the
        // next resume can attach it again.
        if (!addToWindow) {
            container?.removeView(view)
        } else if (container != view.parent) {
            view.tryRemoveSelfFromParent()
            container?.addView(view)
        }

        floatViewSet.add(view)
    }

    override fun removeFloatWindowView(view: View) {
        floatViewSet.remove(view)
        // The view is taken out of the target activity's container only; a copy in another
        // activity's container is left as is.
        val activity = targetActivity ?: return
        activity.floatWindowContainer()?.removeView(view)
    }

    /**
     * Shared by all obstacle listeners, so removing and re-posting it debounces them into a single
     * notification.
     */
    private val notifyCheckRangeRunnable = Choreographer.FrameCallback {
        targetActivity?.floatWindowContainer()?.notifyLayoutChange()
    }

    private val hideWindowViewTagSet = CopyOnWriteArraySet<Any>()

    override fun hideAllWindowView(tag: Any) {
        RunUtils.runByMainThread {
            // Counts each tag once. For example, hide with A and B, then restore A: the container
            // stays gone until B is restored as well.
            if (hideWindowViewTagSet.add(tag)) {
                targetActivity?.run {
                    floatWindowContainer()?.isGone = true
                }
            }
        }
    }

    override fun restoreAllWindowView(tag: Any) {
        RunUtils.runByMainThread {
            if (hideWindowViewTagSet.remove(tag) && hideWindowViewTagSet.isEmpty()) {
                targetActivity?.run {
                    floatWindowContainer()?.isGone = false
                }
            }
        }
    }

    override fun fetchChildren(): List<View> {
        return floatViewSet.toList()
    }

    override fun restoreWindowView(child: View) {
        child.isGone = false
        // Makes the child visible and starts whatever animator the container returns for it, if
        // one is returned.
        targetActivity?.floatWindowContainer()?.measureTargetPositionAnimator(child)?.start()
    }

    override fun addObstaclesView(lifecycleOwner: LifecycleOwner?, list: List<View>) {
        lifecycleOwner ?: return
        // Activity must be matched before Context because an Activity is also a Context. Any other
        // owner falls back to the target activity.
        val container: FloatWindowContainer? = when (lifecycleOwner) {
            is Activity -> {
                lifecycleOwner.floatWindowContainer()
            }
            is Fragment -> lifecycleOwner.activity?.run {
                floatWindowContainer()
            }
            is Context -> {
                lifecycleOwner.getCastActivityOrNull()?.run {
                    floatWindowContainer()
                }
            }
            else -> {
                targetActivity?.run {
                    floatWindowContainer()
                }
            }
        }
        if (container == null) {
            YouthLogger.d(TAG, "无法找到 floatWindowContainer,lifecycleOwner is $lifecycleOwner")
            return
        }

        // Holds one listener per view, so each ON_RESUME reuses the same instance and ON_PAUSE can
        // remove exactly that one.
        val map = mutableMapOf<View, ViewTreeObserver.OnGlobalLayoutListener>()
        val function = { view: View ->
            YouthLogger.d(TAG, "添加障碍视图 $lifecycleOwner $view")
            val vto = view.viewTreeObserver
            val listener = map[view] ?: run {
                val lastRect = Rect()
                val currentRect = Rect()

                ViewTreeObserver.OnGlobalLayoutListener {
                    view.getGlobalVisibleRect(currentRect)
                    // lastRect starts empty, so the first layout with a non-empty visible rect
                    // reports a change; later identical rects are ignored.
                    if (currentRect == lastRect) {
                        return@OnGlobalLayoutListener
                    }
                    YouthLogger.d(TAG, "检测到位置发生改变($currentRect) $lifecycleOwner $view")
                    Choreographer.getInstance().run {
                        removeFrameCallback(notifyCheckRangeRunnable)
                        // Bursts of layout changes closer than 150 ms apart result in one
                        // notifyLayoutChange, 150 ms after the last change.
                        postFrameCallbackDelayed(notifyCheckRangeRunnable, 150)
                    }
                    lastRect.set(currentRect)
                }.also {
                    map[view] = it
                }
            }
            vto.addOnGlobalLayoutListener(listener)
            container.addObstaclesView(view)
        }
        list.forEach { view ->
            function(view)
        }
        // Notifies the target activity's container, which can differ from the owner's container
        // chosen above.
        targetActivity?.run {
            floatWindowContainer()?.notifyLayoutChange()
        }


        // The observer is never removed: every ON_RESUME registers the listeners and obstacles
        // again, and every ON_PAUSE takes them off.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    list.forEach { view ->
                        function(view)
                    }
                    targetActivity?.run {
                        floatWindowContainer()?.notifyLayoutChange()
                    }
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    list.forEach { view ->
                        YouthLogger.d(TAG, "移除障碍视图 $lifecycleOwner $view")
                        view.viewTreeObserver.removeOnGlobalLayoutListener(map[view])
                        container.removeObstaclesView(view)
                    }
                }
            }
        })
    }

    /**
     * The view stays in floatViewSet and in its container; only restoreWindowView makes it visible
     * again.
     */
    override fun hideWindowView(child: View) {
        child.isGone = true
    }

}

/**
 * Finds the global float window container under the activity's content view,
 * creating and attaching it when it does not exist yet.
 */
internal fun Activity.floatWindowContainer(): FloatWindowContainer? {
    Thread.currentThread() == Looper.getMainLooper().thread
    // Returns null when the content view is not present yet.
    val group = findViewById<ViewGroup>(android.R.id.content) ?: return null
    var container: FloatWindowContainer? =
        group.findViewById<FloatWindowContainer>(R.id.float_window_container_global)
    if (container == null) {
        container = FloatWindowContainer(this)
        container.setPadding(5.dp2px, 50.dp2px, 5.dp2px, 50.dp2px)
        container.id = R.id.float_window_container_global
        // Added as the last child of the content view, so it is drawn above the activity's own
        // content.
        group.addView(container)
    }
    return container
}
