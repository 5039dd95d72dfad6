package cn.callerio.news.ui.shortvideo2.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.ShortVideoBox

/**
 * 短剧/短视频页右下角的宝箱位（view_box）：页面设置可展示的宝箱（status 为 "1"）后显示宝箱图标。
 */
class ShortVideoApiBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var box: ShortVideoBox? = null

    /**
     * 更新宝箱信息
     */
    fun setData(box: ShortVideoBox) {
        this.box = box
        if (childCount == 0) {
            addView(ImageView(context).apply {
                setImageResource(R.drawable.icon_dialog_with_draw_red_box)
                contentDescription = context.getString(R.string.short_video_box)
            }, LayoutParams(56.dp2px(), 56.dp2px()))
        }
    }

    /**
     * 页面销毁时清空宝箱
     */
    fun resetView() {
        box = null
        removeAllViews()
    }
}
