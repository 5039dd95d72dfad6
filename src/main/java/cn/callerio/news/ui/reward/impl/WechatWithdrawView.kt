package cn.callerio.news.ui.reward.impl

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.basic.utils.dp2px

/**
 * 新手任务的微信提现悬浮窗：显示本次已阅读的内容篇数
 */
class WechatWithdrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#FF07C160"))
        textSize = 12f
        gravity = Gravity.CENTER
        setPadding(8.dp2px, 4.dp2px, 8.dp2px, 4.dp2px)
    }

    private var readCount = 0

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        refreshData("1")
    }

    /**
     * @param type "1" 初始化阅读记录，"0" 上报阅读了一篇内容
     */
    fun refreshData(type: String) {
        if (type == "1") {
            readCount = 0
        } else {
            readCount++
        }
        textView.text = if (readCount == 0) "阅读领现金" else "已读${readCount}篇 去提现"
    }
}
