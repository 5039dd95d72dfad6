package cn.callerio.news.ui.shortvideo2.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 沉浸式小视频页(fragment_draw_video)右下角的宝箱位（view_box），宝箱内容由页面按需添加。
 */
class ShortVideoBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
