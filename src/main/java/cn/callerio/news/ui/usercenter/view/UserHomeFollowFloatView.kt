package cn.callerio.news.ui.usercenter.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.model.UserHomeInfoModel

/**
 * 个人主页向上滚过头部后浮出的关注按钮，[showAnima] 淡入，[hideAnima] 淡出
 */
class UserHomeFollowFloatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val tvFollow = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 15f
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#F43D3D"))
        text = "+ 关注"
    }

    private var showing = true

    init {
        addView(tvFollow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun convertData(userId: String, model: UserHomeInfoModel) {
        tvFollow.text = if (model.name.isNullOrEmpty()) "+ 关注" else "+ 关注 ${model.name}"
    }

    fun showAnima() {
        if (showing) return
        showing = true
        animate().cancel()
        visibility = View.VISIBLE
        alpha = 0f
        animate().alpha(1f).setDuration(200).start()
    }

    fun hideAnima() {
        if (!showing) return
        showing = false
        animate().cancel()
        animate().alpha(0f).setDuration(200).withEndAction { visibility = View.GONE }.start()
    }
}
