package cn.callerio.news.window.impl

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.callerio.news.ui.reward.PointEvaluator

/**
 * 悬浮窗容器：子 View 贴左边或右边摆放（[LayoutParams.position]），
 * 位置限制在 padding 之内，并避开登记的障碍视图（如底部导航、按钮）。
 */
class FloatWindowContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * 悬浮窗的位置：[x] 为到所贴一侧边缘的距离（alignLeft 时为左边缘，否则为右边缘），[y] 为顶部坐标。
     */
    class Position(@JvmField val x: Int, @JvmField val y: Int, val alignLeft: Boolean)

    class LayoutParams : FrameLayout.LayoutParams {
        lateinit var position: Position

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)

        internal fun hasPosition() = ::position.isInitialized
    }

    private val obstacles = LinkedHashSet<View>()
    private val tmpRect = Rect()
    private val containerLocation = IntArray(2)
    private val obstacleLocation = IntArray(2)

    fun addObstaclesView(view: View) {
        obstacles.add(view)
    }

    fun removeObstaclesView(view: View) {
        if (obstacles.remove(view)) notifyLayoutChange()
    }

    /** 障碍视图的位置变了：把挡住的悬浮窗移开 */
    fun notifyLayoutChange() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) measureTargetPositionAnimator(child)?.start()
        }
    }

    /** 把 [child] 从当前位置移到最近的合法位置（贴边、在 padding 内、不压障碍）的动画；已经在该位置时为 null */
    fun measureTargetPositionAnimator(child: View): ValueAnimator? {
        val lp = child.layoutParams as? LayoutParams ?: return null
        if (!lp.hasPosition() || width == 0) return null
        val target = targetPosition(child, lp.position)
        // 换边时先把起点换算到目标一侧，动画只在同一坐标系里插值
        val start = if (target.alignLeft == lp.position.alignLeft) lp.position
        else Position(width - lp.position.x - child.measuredWidth, lp.position.y, target.alignLeft)
        if (start === lp.position && start.x == target.x && start.y == target.y) return null
        return ValueAnimator.ofObject(PointEvaluator(), start, target).apply {
            duration = 250
            addUpdateListener {
                lp.position = it.animatedValue as Position
                child.requestLayout()
            }
        }
    }

    private fun targetPosition(child: View, from: Position): Position {
        val w = child.measuredWidth
        val h = child.measuredHeight
        val left = if (from.alignLeft) from.x else width - from.x - w
        val alignLeft = left + w / 2 < width / 2
        val minTop = paddingTop
        val maxTop = (height - paddingBottom - h).coerceAtLeast(minTop)
        var top = from.y.coerceIn(minTop, maxTop)
        val targetLeft = if (alignLeft) paddingLeft else width - paddingRight - w

        getLocationInWindow(containerLocation)
        // 挪开后可能压到另一个障碍，再检查一遍，最多 obstacles.size 次
        for (round in obstacles.indices) {
            val hit = obstacles.firstOrNull { obstacleRect(it) && tmpRect.intersects(targetLeft, top, targetLeft + w, top + h) }
                ?: break
            obstacleRect(hit)
            top = if (tmpRect.bottom + h <= height - paddingBottom) tmpRect.bottom else (tmpRect.top - h).coerceAtLeast(minTop)
        }
        return Position(if (alignLeft) paddingLeft else paddingRight, top, alignLeft)
    }

    /** 障碍视图在本容器坐标系中的区域，写入 tmpRect；障碍不可见时返回 false */
    private fun obstacleRect(view: View): Boolean {
        if (!view.isShown) return false
        view.getLocationInWindow(obstacleLocation)
        val left = obstacleLocation[0] - containerLocation[0]
        val top = obstacleLocation[1] - containerLocation[1]
        tmpRect.set(left, top, left + view.width, top + view.height)
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as LayoutParams
            val w = child.measuredWidth
            val h = child.measuredHeight
            if (!lp.hasPosition()) {
                // 新加入的悬浮窗默认放在右下角
                lp.position = targetPosition(child, Position(paddingRight, height - paddingBottom - h, false))
            }
            val childLeft = if (lp.position.alignLeft) lp.position.x else width - lp.position.x - w
            child.layout(childLeft, lp.position.y, childLeft + w, lp.position.y + h)
        }
    }

    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams = LayoutParams(context, attrs)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams = LayoutParams(lp)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams
}
