package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 网页页面上的浮层容器（fv_frame），子 View 由页面按需添加。
 */
class FrameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
