package cn.callerio.news.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.Utils

/**
 * 弹窗和按钮上常用的属性动画；返回的动画都已开始，调用方负责取消
 */
class AnimUtils {

    /** 气泡上下漂浮 */
    fun startLuckBubbleAnim(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -dp(6f), 0f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    companion object {

        private fun dp(value: Float): Float = value * Utils.getApp().resources.displayMetrics.density

        /**
         * 引导手势：沿 Y(vertical) 或 X 方向往复移动 [distanceDp]，无限循环
         */
        @JvmStatic
        @JvmOverloads
        fun showGuideHeadAnim(view: View, distanceDp: Int, vertical: Boolean, duration: Long = 600): ValueAnimator {
            val property = if (vertical) View.TRANSLATION_Y else View.TRANSLATION_X
            return ObjectAnimator.ofFloat(view, property, 0f, dp(distanceDp.toFloat()), 0f).apply {
                this.duration = duration
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }

        /** 无限匀速旋转(光圈、星光背景) */
        @JvmStatic
        @JvmOverloads
        fun rotationAnimated(view: View, duration: Long = 5000): ObjectAnimator {
            return ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
                this.duration = duration
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }
        }

        /**
         * 按 [values] 关键帧缩放，重复 [repeatCount] 次(-1 为无限)
         */
        @JvmStatic
        fun animScale(view: View, duration: Long, repeatCount: Int, vararg values: Float): ObjectAnimator {
            return ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, *values),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, *values)
            ).apply {
                this.duration = duration
                this.repeatCount = repeatCount
                start()
            }
        }

        /** 1 → [scale] → 1 的无限呼吸缩放 */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Animator> animScale(view: View, scale: Float, duration: Long): T {
            return animScale(view, duration, ValueAnimator.INFINITE, 1f, scale, 1f) as T
        }

        /** 图标/按钮先放大再回弹，无限重复 */
        @JvmStatic
        fun scaleIconAnimated(view: View, duration: Long): ObjectAnimator {
            return animScale(view, duration, ValueAnimator.INFINITE, 1f, 1.1f, 1f, 0.95f, 1f)
        }

        /** 左右摇摆 [degree] 度(如红包晃动)，无限重复 */
        @JvmStatic
        fun shakeAnimation(view: View, degree: Int, duration: Long): ObjectAnimator {
            val d = degree.toFloat()
            return ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -d, d, -d, d, 0f).apply {
                this.duration = duration
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }

        /** 上下往复移动 [distance] 像素，重复 [repeatCount] 次 */
        @JvmStatic
        fun animTranslationYBase(view: View, distance: Int, duration: Long, repeatCount: Int): ObjectAnimator {
            return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -distance.toFloat(), 0f).apply {
                this.duration = duration
                this.repeatCount = repeatCount
                start()
            }
        }
    }
}
