package cn.callerio.news.ui.home.dailywithdraw.floatview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.dp2px

/**
 * 每日提现悬浮窗：看视频进度 +1 时，"+1" 从弹窗飞到这里后播放放大淡出
 */
class DailyWithdrawFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        id = R.id.floatBgImage
        text = "每日提现"
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#FFFF4B2B"))
        textSize = 12f
        gravity = Gravity.CENTER
        setPadding(8.dp2px, 4.dp2px, 8.dp2px, 4.dp2px)
    }

    private val plusView = TextView(context).apply {
        text = "+1"
        setTextColor(Color.parseColor("#FFFF4B2B"))
        textSize = 14f
        visibility = View.GONE
    }

    init {
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(plusView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    /** 没有弹窗要弹时显示悬浮窗 */
    fun updateFloatView(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }

    /** "+1" 放大上飘后淡出 */
    fun showPlusFloatAnim() {
        plusView.animate().cancel()
        plusView.visibility = View.VISIBLE
        plusView.alpha = 1f
        plusView.scaleX = 0.5f
        plusView.scaleY = 0.5f
        plusView.translationY = 0f
        plusView.animate()
            .scaleX(1.2f).scaleY(1.2f)
            .translationY(-12f.dp2px.toFloat())
            .alpha(0f)
            .setDuration(600)
            .withEndAction { plusView.visibility = View.GONE }
            .start()
    }
}
