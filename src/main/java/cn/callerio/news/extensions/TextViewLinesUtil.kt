package cn.callerio.news.extensions

import android.text.StaticLayout
import android.widget.TextView

/**
 * 按给定宽度排出 TextView 的文字，用来算行数
 */
object TextViewLinesUtil {

    fun getStaticLayout(textView: TextView, width: Int): StaticLayout =
        StaticLayout.Builder.obtain(textView.text, 0, textView.text.length, textView.paint, width.coerceAtLeast(0))
            .setIncludePad(textView.includeFontPadding)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .build()
}
