package cn.callerio.news.ui.shortvideo2.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import cn.callerio.news.model.ShortVideoBox

/**
 * 短剧/短视频页右下角的宝箱位（view_box），宝箱内容由页面按需添加。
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
    }

    /**
     * 页面销毁时清空宝箱
     */
    fun resetView() {
        box = null
        removeAllViews()
    }
}
