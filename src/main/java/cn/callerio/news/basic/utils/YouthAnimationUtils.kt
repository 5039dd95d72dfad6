package cn.callerio.news.basic.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * 补间动画
 */
object YouthAnimationUtils {

    /**
     * 往复位移动画(无限循环，每次反向)，用于引导手势
     */
    @JvmStatic
    fun startTranslateAnimation(view: View?, fromX: Number, toX: Number, fromY: Number, toY: Number, duration: Long) {
        view ?: return
        val animation = TranslateAnimation(fromX.toFloat(), toX.toFloat(), fromY.toFloat(), toY.toFloat())
        animation.duration = duration
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        view.startAnimation(animation)
    }

    /** 同 [startTranslateAnimation]，View 已有正在运行的动画时不重复开始 */
    @JvmStatic
    fun tryStartTranslateAnimation(view: View?, fromX: Number, toX: Number, fromY: Number, toY: Number, duration: Long) {
        view ?: return
        val running = view.animation
        if (running != null && running.hasStarted() && !running.hasEnded()) return
        startTranslateAnimation(view, fromX, toX, fromY, toY, duration)
    }
}
