/*
 * Replaces the system-drawn status and navigation bar backgrounds of a window with its own plain
 * views, colors them on request, and publishes each bar's height as LiveData. immersiveBar adds
 * the two views to the decor view, hides the platform background views by scaling them to zero
 * width, and keeps the custom views' heights in step through LiveData that layout-change listeners
 * on the platform views feed. The LiveData objects and the listeners are cached as tags on the
 * decor view, so every call on the same window reuses the same instances. A hierarchy listener
 * covers platform bar views that are added or removed after the call, and immersiveBarForeground
 * separately toggles the light-icon flags.
 */
package cn.callerio.news.basic.utils.bar

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.callerio.news.basic.R
import cn.callerio.news.basic.utils.YouthResUtils

/**
 * Used as the background in place of a fully transparent color (0) below API 23, in both color
 * setters.
 */
private const val STATUS_BAR_MASK_COLOR = 0x01000000

/**
 * 指定窗口的文字和按钮亮度
 * @param lightStatusBar 是否开启字体、按钮亮色模式
 * @param lightNavigationBar 是否开启字体、按钮亮色模式
 */
fun Window.immersiveBarForeground(lightStatusBar: Boolean, lightNavigationBar: Boolean = lightStatusBar) {
    // The light status bar flag needs API 23; below that the call changes nothing, not even the
    // navigation flag.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    // Starting from the current flags keeps every other system UI flag; only the two light bits
    // are set or cleared.
    var uiFlags = decorView.systemUiVisibility
    uiFlags = if (lightStatusBar) {
        uiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        uiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    // The light navigation flag needs API 26, so on API 23 to 25 only the status bar bit changes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        uiFlags = if (lightNavigationBar) {
            uiFlags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            uiFlags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }
    decorView.systemUiVisibility = uiFlags
}

/**
 * 指定窗口的状态栏和导航栏颜色，这里有个重载方法 [immersiveBar]
 * @param statusBarColor   StatusBar color
 * @param navigationBarColor NavigationBar color
 */
fun Window.immersiveBar(@ColorInt statusBarColor: Int?, @ColorInt navigationBarColor: Int? = statusBarColor) {
    // Below API 21 no views are created and no colors are applied.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        return
    }
    // Looking the view up by id makes repeat calls reuse it, so creation and observing happen only
    // on the first call per window.
    var statusBarView = decorView.findViewById<View>(R.id.youth_status_bar)
    if (statusBarView == null) {
        statusBarView = View(context)
        statusBarView.id = R.id.youth_status_bar
        // Width -1 is MATCH_PARENT; the height starts from the cached LiveData value, or 0 when it
        // is null.
        statusBarView.layoutParams = FrameLayout.LayoutParams(-1, getStatusBarHeightMutableLiveData().value ?: 0, Gravity.TOP)
        // Posted so the height is read again after the view's queue runs, and only then is the
        // view subscribed to later height changes.
        statusBarView.post {
            (statusBarView.layoutParams as FrameLayout.LayoutParams).height = getStatusBarHeightMutableLiveData().value
                ?: statusBarView.layoutParams.height
            // Assigning the same params back makes the view request a new layout with the updated
            // height.
            statusBarView.layoutParams = statusBarView.layoutParams
            getStatusBarHeightMutableLiveData().observeForever {
                statusBarView.post {
                    (statusBarView.layoutParams as FrameLayout.LayoutParams).height = it ?: statusBarView.layoutParams.height
                    statusBarView.layoutParams = statusBarView.layoutParams
                }
            }
        }
        (decorView as ViewGroup).addView(statusBarView)
    }
    var navigationBar = decorView.findViewById<View>(R.id.youth_navigation_bar)
    if (navigationBar == null) {
        navigationBar = View(context)
        navigationBar!!.id = R.id.youth_navigation_bar
        navigationBar!!.layoutParams = FrameLayout.LayoutParams(
            -1, getNavigationBarHeightMutableLiveData().value
                ?: 0, Gravity.BOTTOM
        )
        navigationBar!!.post {
            (navigationBar!!.layoutParams as FrameLayout.LayoutParams).height = getNavigationBarHeightMutableLiveData().value
                ?: navigationBar!!.layoutParams.height
            navigationBar!!.layoutParams = navigationBar!!.layoutParams
            // Unlike the status bar observer, a null height here becomes 0 instead of keeping the
            // previous height.
            getNavigationBarHeightMutableLiveData().observeForever {
                navigationBar!!.post {
                    (navigationBar!!.layoutParams as FrameLayout.LayoutParams).height = it
                        ?: 0
                    navigationBar!!.layoutParams = navigationBar!!.layoutParams
                }
            }
        }
        (decorView as ViewGroup).addView(navigationBar)
    }
    // Both views are non-null at this point, either found or just created.
    val finalStatusBarView = statusBarView!!
    val finalNavigationBar = navigationBar!!
    (decorView as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        // The platform can add its bar background after this call; it is then hidden by scaleX 0,
        // which leaves its layout untouched so its height still reaches the listener, and the
        // custom view is shown and raised.
        override fun onChildViewAdded(parent: View, child: View?) {
            if (child?.id == android.R.id.statusBarBackground) {
                child.scaleX = 0F
                // The listener comes from the tag cache, so this is the same instance that removal
                // later needs to match.
                child.addOnLayoutChangeListener(getStatusBarHeightChangeListener())
                finalStatusBarView.scaleX = 1F
                finalStatusBarView.bringToFront()
            } else if (child?.id == android.R.id.navigationBarBackground) {
                child.scaleX = 0F
                child.addOnLayoutChangeListener(getNavigationBarHeightChangeListener())
                finalNavigationBar.scaleX = 1F
                finalNavigationBar.bringToFront()
            }
        }

        // When the platform view goes away, the custom view is hidden and the height is reset to
        // 0, which every observer receives.
        override fun onChildViewRemoved(parent: View, child: View?) {
            if (child?.id == android.R.id.statusBarBackground) {
                child.removeOnLayoutChangeListener(getStatusBarHeightChangeListener())
                finalStatusBarView.scaleX = 0F
                getStatusBarHeightMutableLiveData().value = 0
            } else if (child?.id == android.R.id.navigationBarBackground) {
                child.removeOnLayoutChangeListener(getNavigationBarHeightChangeListener())
                finalNavigationBar.scaleX = 0F
                getNavigationBarHeightMutableLiveData().value = 0
            }
        }
    })
    // Platform background views already present at call time get the same treatment as ones added
    // later.
    val statusBar = decorView.findViewById<View>(android.R.id.statusBarBackground)
    if (statusBar == null) {
        finalStatusBarView.scaleX = 0F
    } else {
        statusBar.scaleX = 0F
        statusBar.addOnLayoutChangeListener(getStatusBarHeightChangeListener())
        finalStatusBarView.scaleX = 1F
        finalStatusBarView.bringToFront()
    }
    val navigationBarBackground: View? = decorView.findViewById(android.R.id.navigationBarBackground)
    if (navigationBarBackground == null) {
        finalNavigationBar.scaleX = 0F
    } else {
        navigationBarBackground.scaleX = 0F
        navigationBarBackground.addOnLayoutChangeListener(getNavigationBarHeightChangeListener())
        finalNavigationBar.scaleX = 1F
        finalNavigationBar.bringToFront()
    }
    // A null color leaves that bar's current color as it is, while the views and listeners are
    // still set up.
    if (statusBarColor != null) {
        setYouthStatusBarColor(statusBarColor)
    }
    if (navigationBarColor != null) {
        setYouthNavigationBarColor(navigationBarColor)
    }
}

/**
 * 指定窗口的状态栏和导航栏颜色，同时指定状态栏和导航栏颜色
 * @param color color
 */
fun Window.immersiveBar(@ColorInt color: Int?) {
    immersiveBar(color, color)
}

/**
 * 指定窗口的文字和按钮亮度
 * @param lightBar 是否开启字体、按钮亮色模式
 */
fun Window.immersiveBarForeground(lightBar: Boolean) {
    immersiveBarForeground(lightBar, lightBar)
}

/**
 * 设置状态栏的颜色
 */
private fun Window.setYouthStatusBarColor( @ColorInt color: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    // Returns silently when immersiveBar has not yet created the custom view.
    val uiView = decorView.findViewById<View>(R.id.youth_status_bar) ?: return
    // The window's own status bar color is also set, even though the platform background is scaled
    // away.
    statusBarColor = color
    // Below API 23 a requested 0 is replaced by the mask color.
    if (color == 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        uiView.setBackgroundColor(STATUS_BAR_MASK_COLOR)
    } else {
        uiView.setBackgroundColor(color)
    }
}

/**
 * 设置导航栏的颜色
 */
private fun Window.setYouthNavigationBarColor(@ColorInt color: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    val uiView = decorView.findViewById<View>(R.id.youth_navigation_bar) ?: return
    navigationBarColor = color
    if (color == 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        uiView.setBackgroundColor(STATUS_BAR_MASK_COLOR)
    } else {
        uiView.setBackgroundColor(color)
    }
}


/**
 * 获取状态栏高度
 */
fun Window.getStatusBarHeightLiveData(): LiveData<Int> {
    return getStatusBarHeightMutableLiveData()
}

/**
 * Creates one LiveData per decor view on first use; its initial value is the platform view's
 * current height, e.g. top 0 and bottom 63 gives 63, or 0 when that view is not there yet. Below
 * API 21 it uses YouthResUtils.statusHeight, and since immersiveBar returns early there, no
 * listener updates it later.
 */
private fun Window.getStatusBarHeightMutableLiveData(): MutableLiveData<Int> {
    var liveData = decorView.getTag(R.id.youth_status_live_data) as? MutableLiveData<Int>
    if (liveData == null) {
        liveData = MutableLiveData()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val statusBarBackground = decorView.findViewById<View>(android.R.id.statusBarBackground)
            liveData.value = (statusBarBackground?.run { bottom - top } ?: 0)
        } else {
            liveData.value = YouthResUtils.statusHeight
        }
        decorView.setTag(R.id.youth_status_live_data, liveData)
    }
    return liveData
}

/**
 * 获取导航栏高度
 */
fun Window.getNavigationBarHeightLiveData(): LiveData<Int> {
    return getNavigationBarHeightMutableLiveData()
}

/**
 * Same lazy, tag-cached creation as the status bar LiveData, using the navigation bar background
 * view or YouthResUtils.navigationHeight.
 */
private fun Window.getNavigationBarHeightMutableLiveData(): MutableLiveData<Int> {
    var liveData = decorView.getTag(R.id.youth_navigation_live_data) as? MutableLiveData<Int>
    if (liveData == null) {
        liveData = MutableLiveData()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val navigationBarBackground = decorView.findViewById<View>(android.R.id.navigationBarBackground)
            liveData.value = (navigationBarBackground?.run { bottom - top } ?: 0)
        } else {
            liveData.value = YouthResUtils.navigationHeight
        }
        decorView.setTag(R.id.youth_navigation_live_data, liveData)
    }
    return liveData
}

/**
 * 获取状态栏监听器
 */
private fun Window.getStatusBarHeightChangeListener(): View.OnLayoutChangeListener {
    // Cached so that removeOnLayoutChangeListener gets the exact instance that was added; a new
    // lambda on each call would not match it.
    var listener = decorView.getTag(R.id.youth_status_listener) as? OnLayoutChangeListener
    if (listener == null) {
        // Sets bottom minus top on every layout pass, even when the height is unchanged, and
        // LiveData notifies observers on every set.
        listener = OnLayoutChangeListener() { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            getStatusBarHeightMutableLiveData().value = bottom - top
        }
        decorView.setTag(R.id.youth_status_listener, listener)
    }
    return listener
}

/**
 * 获取导航栏监听器
 */
private fun Window.getNavigationBarHeightChangeListener(): View.OnLayoutChangeListener {
    var listener = decorView.getTag(R.id.youth_navigation_listener) as? OnLayoutChangeListener
    if (listener == null) {
        // Same cached-listener pattern, feeding the navigation bar height LiveData.
        listener = OnLayoutChangeListener() { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            getNavigationBarHeightMutableLiveData().value = bottom - top
        }
        decorView.setTag(R.id.youth_navigation_listener, listener)
    }
    return listener
}
