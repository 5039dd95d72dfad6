package cn.callerio.news.view.guide.model

import android.view.View

/**
 * 高亮区域的配置
 *
 * @param onClickListener        点击高亮区域的回调
 * @param fetchLocationEveryTime 每次绘制时重新获取高亮 View 的位置（View 会移动时使用）
 */
class HighlightOptions private constructor(
    val onClickListener: View.OnClickListener?,
    val fetchLocationEveryTime: Boolean
) {

    class Builder {
        private var onClickListener: View.OnClickListener? = null
        private var fetchLocationEveryTime = false

        fun setOnClickListener(listener: View.OnClickListener?): Builder = apply {
            onClickListener = listener
        }

        fun isFetchLocationEveryTime(fetchLocationEveryTime: Boolean): Builder = apply {
            this.fetchLocationEveryTime = fetchLocationEveryTime
        }

        fun build(): HighlightOptions = HighlightOptions(onClickListener, fetchLocationEveryTime)
    }
}
