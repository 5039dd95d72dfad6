package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet

/**
 * 页面用的多状态布局（内容 / 加载中 / 空数据 / 出错 / 无网络），同 [cn.callerio.news.basic.widget.MultipleStatusView]
 */
class MultipleStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : cn.callerio.news.basic.widget.MultipleStatusView(context, attrs, defStyleAttr)
