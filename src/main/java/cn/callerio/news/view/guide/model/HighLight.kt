package cn.callerio.news.view.guide.model

import android.graphics.RectF
import android.view.View

/**
 * 引导页上的一个高亮区域
 */
interface HighLight {

    /**
     * 高亮区域的形状
     */
    enum class Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    /**
     * @return 高亮形状
     */
    fun getShape(): Shape

    /**
     * @param target 引导层的根 View，高亮区域的位置相对它计算
     * @return 高亮区域
     */
    fun getRectF(target: View): RectF

    /**
     * @return 圆形高亮的半径
     */
    fun getRadius(): Float

    /**
     * @return 圆角矩形的圆角
     */
    fun getRound(): Int

    /**
     * @return 高亮区域的点击、位置刷新配置
     */
    fun getOptions(): HighlightOptions?
}
