package cn.callerio.news.view.guide.model

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup

/**
 * 以某个 View 为高亮区域
 *
 * @param view    高亮的 View
 * @param shape   形状
 * @param round   圆角
 * @param padding 高亮区域向外扩展的距离
 */
class HighlightView(
    private val view: View,
    private val shape: HighLight.Shape,
    private val round: Int,
    private val padding: Int
) : HighLight {

    private var options: HighlightOptions? = null
    private var rectF: RectF? = null

    fun setOptions(options: HighlightOptions?) {
        this.options = options
    }

    override fun getShape(): HighLight.Shape = shape

    override fun getRectF(target: View): RectF {
        val cached = rectF
        if (cached != null && options?.fetchLocationEveryTime != true) {
            return cached
        }
        val location = locationInView(target)
        val rect = RectF(
            (location[0] - padding).toFloat(),
            (location[1] - padding).toFloat(),
            (location[0] + view.width + padding).toFloat(),
            (location[1] + view.height + padding).toFloat()
        )
        rectF = rect
        return rect
    }

    override fun getRadius(): Float = (maxOf(view.width, view.height) / 2 + padding).toFloat()

    override fun getRound(): Int = round

    override fun getOptions(): HighlightOptions? = options

    /**
     * 高亮 View 相对 target 的位置：target 是高亮 View 的祖先时逐级累加，否则按屏幕坐标相减
     */
    private fun locationInView(target: View): IntArray {
        var left = 0
        var top = 0
        var current: View? = view
        while (current != null && current !== target) {
            left += current.left - current.scrollX
            top += current.top - current.scrollY
            current = current.parent as? ViewGroup
        }
        if (current === target) {
            return intArrayOf(left, top)
        }
        val viewLocation = IntArray(2)
        val targetLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        target.getLocationOnScreen(targetLocation)
        return intArrayOf(viewLocation[0] - targetLocation[0], viewLocation[1] - targetLocation[1])
    }
}
