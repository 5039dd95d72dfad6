package cn.callerio.news.basic.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.basic.R

/**
 * Description: 页面顶部标题栏：左侧返回按钮、居中标题、可选的分割线（顶部/底部/不显示）。
 * 返回按钮默认结束所在的 Activity，[setBackListener] 可替换。
 */
class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBackView: ImageView = ImageView(context)

    /** 返回按钮 */
    val backView: ImageView
        @JvmName("backViewProperty") get() = mBackView

    /** 标题 */
    val titleView: TextView = TextView(context)

    private val divideView: View = View(context)

    init {
        val height = resources.getDimensionPixelSize(R.dimen.title_bar_height)
        minimumHeight = height
        setBackgroundColor(Color.WHITE)

        val backView = mBackView
        backView.id = R.id.title_bar_back
        backView.setImageResource(R.drawable.title_bar_back)
        backView.scaleType = ImageView.ScaleType.CENTER
        backView.contentDescription = "返回"
        backView.setOnClickListener { (context as? android.app.Activity)?.finish() }
        addView(backView, LayoutParams(height, height, Gravity.START or Gravity.CENTER_VERTICAL))

        titleView.id = R.id.title_bar_title
        titleView.setTextColor(Color.parseColor("#FF333333"))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.maxLines = 1
        titleView.ellipsize = TextUtils.TruncateAt.END
        titleView.gravity = Gravity.CENTER
        val titleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        titleParams.leftMargin = height
        titleParams.rightMargin = height
        addView(titleView, titleParams)

        divideView.setBackgroundColor(Color.parseColor("#FFEEEEEE"))
        addView(divideView, LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM))
    }

    /** 返回按钮 */
    fun getBackView(): ImageView = mBackView

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /** 是否显示返回按钮 */
    fun setDisplayHome(show: Boolean) {
        mBackView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** 点击返回按钮时执行 [listener]（代替默认的结束页面） */
    fun setBackListener(listener: OnClickListener?) {
        backView.setOnClickListener(listener)
    }

    /**
     * 分割线的位置：[Gravity.TOP] 顶部，[Gravity.BOTTOM] 底部，其他值(如 0)不显示
     */
    fun setDivideGravity(gravity: Int) {
        when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP, Gravity.BOTTOM -> {
                divideView.visibility = View.VISIBLE
                divideView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 1, gravity and Gravity.VERTICAL_GRAVITY_MASK)
            }
            else -> divideView.visibility = View.GONE
        }
    }
}
