@file:JvmName("ContextExtKt")

package cn.callerio.news.basic.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 从 Context(含包装的 ContextWrapper)、View、Fragment 中取出所在的 Activity，取不到为 null
 */
fun Any?.getCastActivityOrNull(): Activity? {
    var target: Any? = this
    while (true) {
        when (target) {
            null -> return null
            is Activity -> return target
            is Fragment -> return target.activity
            is View -> target = target.context
            is ContextWrapper -> {
                val base = target.baseContext
                if (base === target) return null
                target = base
            }
            else -> return null
        }
    }
}

/** 同 [getCastActivityOrNull]，对象以参数传入 */
@JvmName("castActivityOrNull")
fun getCastActivityOrNull(any: Any?): Activity? = any.getCastActivityOrNull()

/** 取所在的 FragmentActivity，取不到为 null */
fun Any?.getCastFragmentActivityOrNull(): FragmentActivity? = getCastActivityOrNull() as? FragmentActivity

/** 取对象(LifecycleOwner 或其所在的 Activity)的生命周期，取不到为 null */
fun Any?.getLifecycleOrNull(): Lifecycle? {
    if (this is LifecycleOwner) return lifecycle
    return (getCastActivityOrNull() as? LifecycleOwner)?.lifecycle
}

/** Activity 正在结束或已销毁 */
val Activity?.isActFinish: Boolean
    get() = this != null && (isFinishing || isDestroyed)

/**
 * Context 所在 Activity 是否已结束；不是 Activity 的 Context 返回 null
 */
fun Context?.isActFinishOrNull(): Boolean? {
    val activity = getCastActivityOrNull() ?: return null
    return activity.isActFinish
}

/**
 * Context 所在 Activity 是否已结束；为空或取不到 Activity 时视为已结束
 */
fun Context?.isActFinishOrTrue(): Boolean {
    val activity = getCastActivityOrNull() ?: return true
    return activity.isActFinish
}

/** 同 [isActFinishOrTrue]，Context 以参数传入 */
@JvmName("actFinishOrTrue")
fun isActFinishOrTrue(context: Context?): Boolean = context.isActFinishOrTrue()
