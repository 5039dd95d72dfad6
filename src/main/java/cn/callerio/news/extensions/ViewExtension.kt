@file:JvmName("ViewExtensionKt")

package cn.callerio.news.extensions

import android.app.NotificationManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.utils.NClick
import com.blankj.utilcode.util.Utils
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * 点击监听，同一个 View 500ms 内的重复点击被忽略
 */
fun View.setOnNotFastClickListener(listener: (View) -> Unit) {
    setOnClickListener { view ->
        if (!NClick.isFastClick(view)) {
            listener(view)
        }
    }
}

/** 不是快速重复点击时执行 [block] */
fun singleClick(block: () -> Unit) {
    if (NClick.isNotFastClick()) {
        block()
    }
}

@OptIn(ExperimentalContracts::class)
fun Any?.isNull(): Boolean {
    contract {
        returns(false) implies (this@isNull != null)
    }
    return this == null
}

@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    contract {
        returns(true) implies (this@isNotNull != null)
    }
    return this != null
}

/** toString()，null 为空串 */
fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""

/** 转 json，null 或失败时为空串 */
fun Any?.toJson(): String = YouthJsonUtils.toJson(this) ?: ""

/** 屏幕宽度(像素) */
fun getScreenWidth(): Int = Utils.getApp().resources.displayMetrics.widthPixels

/** 屏幕高度(像素) */
fun getScreenHeight(): Int = Utils.getApp().resources.displayMetrics.heightPixels

fun Context.getNotificationManager(): NotificationManager? =
    getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

/** 同 [Context.getNotificationManager]，Context 以参数传入 */
@JvmName("notificationManagerOf")
fun getNotificationManager(context: Context?): NotificationManager? = context?.getNotificationManager()

/** View 是否可见(VISIBLE) */
fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

/** 显示或隐藏(GONE) */
fun View.isVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** 用本容器作 parent 加载布局 */
fun ViewGroup.inflateView(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

/**
 * 调大 ViewPager2 的滑动判定距离(系统值的 3 倍)，避免纵向滑动时误切页
 */
fun ViewPager2.setTouchSlop() {
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * 3)
    } catch (ignored: Exception) {
        // 字段不存在时保持默认
    }
}

fun View.setViewHeight(height: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
    params.height = height
    layoutParams = params
}

fun View.setViewWidth(width: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.width = width
    layoutParams = params
}
