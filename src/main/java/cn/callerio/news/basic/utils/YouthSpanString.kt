/*
 * Extends SpannableStringBuilder with chaining appenders that return YouthSpanString instead of
 * the base type and skip null inputs. Styled pieces are built as YouthSpan values and appended,
 * which copies their spans into this builder. Images and sized gaps sit on a one-character
 * full-width space placeholder. The companion apply runs a configuration block on a fresh
 * instance.
 */
package cn.callerio.news.basic.utils

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder

/**
 * <p>
 * 富文本扩展
 */
class YouthSpanString : SpannableStringBuilder() {


    companion object {
        @JvmStatic
        fun apply(block: YouthSpanString.() -> Unit): YouthSpanString = YouthSpanString().apply {
            block()
        }
    }

    override fun get(index: Int): Char {
        return super.get(index)
    }


    override val length: Int
        get() = super.length

    fun appendLine(): YouthSpanString = apply {
        super.append("\n")
    }

    fun appendSpace(width: Int): YouthSpanString = apply {
        // The placeholder is sized with textSize in pixels, so the gap's width follows from that
        // font size rather than being exactly width pixels.
        super.append(YouthSpan("　").textSize(width))
    }

    fun append(chars: String?, block: (YouthSpan.() -> Unit)): YouthSpanString {
        chars ?: return this
        val youthSpan = YouthSpan(chars)
        // The block styles the YouthSpan before it is appended; spans it attaches afterwards would
        // not reach this builder.
        block.invoke(youthSpan)
        super.append(youthSpan)
        return this
    }

    /**
     * type 1 picks the center-aligned image span. Any other value, including the default 0, picks
     * the baseline-aligned one.
     */
    fun append(drawable: Drawable?, type: Int = 0): YouthSpanString {
        drawable ?: return this
        if (type == 1) {
            super.append(YouthSpan.with("　").centerImage(drawable))
        } else {
            super.append(YouthSpan.with("　").alignTextImage(drawable))
        }
        return this
    }

    fun appendLabel(chars: String?, textColor: Int, textSize: Float,bgColor:Int,radius:Float = 0f,padding:RectF = RectF()): YouthSpanString {
        chars ?: return this
        val spannableString = SpannableString(chars)
        // radius defaults to 0 and padding to an empty RectF. The span covers all of chars, so an
        // empty chars adds no visible label.
        val span = BackgroundRoundSpan(textColor,textSize,bgColor,radius,padding)
        //注意，第二个和第三个参数意思分别为起始位置和终止位置，setSpan方法的定义为：(what, start, end, flags)
        spannableString.setSpan(
            span,
            0,
            chars.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        super.append(spannableString)
        return this
    }

    fun append(span: YouthSpan?): YouthSpanString {
        span ?: return this
        super.append(span)
        return this
    }

    /**
     * These overrides return YouthSpanString so chains keep access to the methods above. A null
     * argument is dropped before it reaches the base append.
     */
    override fun append(chars: CharSequence?): YouthSpanString {
        chars ?: return this
        super.append(chars)
        return this
    }

    override fun append(chars: CharSequence?, start: Int, end: Int): YouthSpanString {
        chars ?: return this;
        super.append(chars, start, end)
        return this;
    }

    override fun append(c: Char): YouthSpanString {
        super.append(c)
        return this
    }

    fun append(drawable: Drawable?): YouthSpanString {
        return append(drawable, 0)
    }


}
