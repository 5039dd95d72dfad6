/*
 * Wraps a fixed string in a SpannableString and exposes it as a read-only Spanned by forwarding
 * the Spanned and CharSequence members it overrides to that backing object. Its builder methods
 * attach styling spans and return the same instance, so calls can be chained. The text never
 * changes after construction; only spans are added. For each style, the shorter overloads fill in
 * the missing pieces: start becomes 0, end becomes length and flags become
 * SPAN_EXCLUSIVE_EXCLUSIVE. Because a YouthSpan is a Spanned, appending it to a
 * SpannableStringBuilder carries its spans along.
 */
package cn.callerio.news.basic.utils

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * originString stays the constructor text; all mutable state lives in the span set inside span.
 */
class YouthSpan(val originString: String) : Spanned {

    /**
     * Holds both the characters and every attached span. Its setSpan throws
     * IndexOutOfBoundsException when start or end falls outside 0..length or end is before start,
     * and every builder below passes its range straight through.
     */
    private val span = SpannableString(originString)

    override fun get(index: Int): Char = span[index]

    override val length: Int
        get() = span.length

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return span.subSequence(startIndex, endIndex)
    }

    override fun <T : Any?> getSpans(start: Int, end: Int, type: Class<T>): Array<T> {
        return span.getSpans(start, end, type)
    }

    override fun getSpanStart(tag: Any): Int {
        return span.getSpanStart(tag)
    }

    override fun getSpanEnd(tag: Any): Int {
        return span.getSpanEnd(tag)
    }

    override fun getSpanFlags(tag: Any): Int {
        return span.getSpanFlags(tag)
    }

    override fun nextSpanTransition(start: Int, limit: Int, type: Class<*>?): Int {
        return span.nextSpanTransition(start, limit, type)
    }

    override fun toString(): String {
        return span.toString()
    }

    /**
     * Attaches any span object over the whole text. Passing an object that is already attached
     * moves it rather than adding a second copy, because setSpan repositions an existing span.
     */
    fun customSpan(what: Any?): YouthSpan {
        return customSpan(what, 0)
    }

    fun customSpan(what: Any?, start: Int): YouthSpan {
        return customSpan(what, start, length)
    }

    fun customSpan(what: Any?, start: Int, end: Int): YouthSpan {
        return customSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun customSpan(what: Any?, start: Int, end: Int, flags: Int): YouthSpan {
        span.setSpan(
            what,
            start,
            end,
            flags
        )

        return this
    }



    fun textColor(foregroundColor: Int, start: Int): YouthSpan {
        return textColor(foregroundColor, start, length)
    }

    fun textColor(foregroundColor: Int, start: Int, end: Int): YouthSpan {
        return textColor(foregroundColor, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun textColor(foregroundColor: Int): YouthSpan {
        return textColor(foregroundColor, 0)
    }

    /**
     * The Long overloads accept ARGB literals and route to the Long four-argument form, which
     * narrows the value to Int.
     */
    fun textColor(foregroundColor: Long, start: Int): YouthSpan {
        return textColor(foregroundColor, start, length)
    }

    fun textColor(foregroundColor: Long, start: Int, end: Int): YouthSpan {
        return textColor(foregroundColor, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun textColor(foregroundColor: Long): YouthSpan {
        return textColor(foregroundColor, 0)
    }

    /**
     * @param foregroundColor 颜色值，如 0xFFFF0000，转成 Int 使用
     */
    fun textColor(foregroundColor: Long, start: Int, end: Int, flags: Int): YouthSpan {
        // Kotlin types a literal such as 0xFFFF0000 as Long because it exceeds Int.MAX_VALUE.
        // toInt keeps the low 32 bits, so it becomes -65536, which holds the same ARGB bits.
        textColor(
            foregroundColor.toInt(),
            start,
            end,
            flags
        )
        return this
    }

    /**
     * @param foregroundColor ContextCompat.getColor()的值
     */
    fun textColor(foregroundColor: Int, start: Int, end: Int, flags: Int): YouthSpan {
        // Each call creates a new ForegroundColorSpan, so repeated calls over overlapping ranges
        // add spans rather than removing earlier ones.
        span.setSpan(
            ForegroundColorSpan(
                foregroundColor
            ),
            start,
            end,
            flags
        )
        return this
    }

    /**
     * @param foregroundColor ContextCompat.getColor()的值
     * @param highLightText 需要高亮的文字，只处理第一次出现的位置
     */
    fun textColor(foregroundColor: Int, highLightText: String): YouthSpan {
        // Searches the plain text for the first occurrence only. For example, in "Hello world" the
        // text "world" gives index 6 and a span from 6 until 11.
        val full: String = span.toString()
        val index = full.indexOf(highLightText)
        // When there is no match, the spans are left untouched and the chain continues. An empty
        // highLightText is found at index 0 and yields a zero-length range.
        if (index < 0) {
            return this
        }
        span.setSpan(
            ForegroundColorSpan(
                foregroundColor
            ),
            index, index + highLightText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    /**
     * typeFace is the style constant StyleSpan expects, such as Typeface.BOLD or Typeface.ITALIC.
     */
    fun typeface(typeFace: Int): YouthSpan {
        return typeface(typeFace, 0)
    }

    fun typeface(typeFace: Int, start: Int): YouthSpan {
        return typeface(typeFace, start, length)
    }

    fun typeface(typeFace: Int, start: Int, end: Int): YouthSpan {
        return typeface(
            typeFace,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun typeface(typeFace: Int, start: Int, end: Int, flags: Int): YouthSpan {
        span.setSpan(
            StyleSpan(typeFace),
            start,
            end,
            flags
        )
        return this
    }

    fun textSize(dimen: Int): YouthSpan {
        return textSize(dimen, 0)
    }

    fun textSize(dimen: Int, start: Int): YouthSpan {
        return textSize(dimen, start, length)
    }

    /**
     * 字的大小设置
     * @param start 起始位置
     * @param end 结束位置
     */
    fun textSize(dimen: Int, start: Int, end: Int): YouthSpan {
        return textSize(
            dimen,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The single-Int AbsoluteSizeSpan reads dimen as pixels, so a dp or sp value must be converted
     * to pixels first.
     */
    fun textSize(dimen: Int, start: Int, end: Int, flags: Int): YouthSpan {
        span.setSpan(
            AbsoluteSizeSpan(dimen),
            start,
            end,
            flags
        )
        return this
    }

    fun textStrikethrough(): YouthSpan {
        return textStrikethrough(0)
    }

    fun textStrikethrough(start: Int): YouthSpan {
        return textStrikethrough(start, length)
    }

    /**
     * 字的删除线
     * @param start 起始位置
     * @param end 结束位置
     */
    fun textStrikethrough(start: Int, end: Int): YouthSpan {
        return textStrikethrough(start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * A new StrikethroughSpan is created per call, so each range gets its own span.
     */
    fun textStrikethrough(start: Int, end: Int, flags: Int): YouthSpan {
        span.setSpan(
            StrikethroughSpan(),
            start,
            end,
            flags
        )
        return this
    }

    fun clickable(colorInt: Int, onClickListener: View.OnClickListener?): YouthSpan {
        return clickable(
            colorInt,
            onClickListener,
            0
        )
    }

    fun clickable(colorInt: Int, onClickListener: View.OnClickListener?, start: Int): YouthSpan {
        return clickable(
            colorInt,
            onClickListener,
            start,
            length
        )
    }

    fun clickable(
        colorInt: Int,
        onClickListener: View.OnClickListener?,
        start: Int,
        end: Int
    ): YouthSpan {
        return clickable(
            colorInt,
            onClickListener,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun clickable(
        colorInt: Int,
        onClickListener: View.OnClickListener?,
        start: Int,
        end: Int,
        flags: Int
    ): YouthSpan {
        // onClick only fires when the TextView showing this text has a movement method such as
        // LinkMovementMethod.
        span.setSpan(object : ClickableSpan() {
            // Does not call super, so the default link styling is replaced: the range is drawn in
            // colorInt and without the underline ClickableSpan would otherwise add.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = colorInt
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // A null listener still installs the span, so the range keeps its color and
                // accepts taps, but a tap does nothing.
                onClickListener?.onClick(widget)
            }
        }, start, end, flags)
        return this
    }

    fun centerImage(drawable: Drawable?): YouthSpan {
        return centerImage(drawable, 0)
    }

    fun centerImage(drawable: Drawable?, start: Int): YouthSpan {
        return centerImage(drawable, start, length)
    }

    /** 与文字居中对齐  */
    fun centerImage(drawable: Drawable?, start: Int, end: Int): YouthSpan {
        return centerImage(drawable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun centerImage(drawable: Drawable?, start: Int, end: Int, flags: Int): YouthSpan {
        // A null drawable is ignored and the same instance is returned, so a chain can pass a
        // drawable that failed to load without breaking.
        if (drawable == null) {
            return this
        }
        span.setSpan(
            CenterAlignImageSpan(drawable),
            start,
            end,
            flags
        )
        return this
    }

    /** 与文字基线对齐  */
    fun alignTextImage(drawable: Drawable?): YouthSpan {
        return alignTextImage(drawable, 0)
    }

    /** 与文字基线对齐  */
    fun alignTextImage(drawable: Drawable?, start: Int): YouthSpan {
        return alignTextImage(drawable, start, length)
    }

    /** 与文字基线对齐  */
    fun alignTextImage(drawable: Drawable?, start: Int, end: Int): YouthSpan {
        return alignTextImage(drawable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 与文字基线对齐
     */
    fun alignTextImage(drawable: Drawable?, start: Int, end: Int, flags: Int): YouthSpan {
        // Same null handling as centerImage: nothing is attached and the chain continues.
        if (drawable == null) {
            return this
        }

        span.setSpan(
            AlignTextImageSpan(drawable),
            start,
            end,
            flags
        )
        return this
    }



    companion object {

        @JvmStatic
        fun with(str: String): YouthSpan {
            return YouthSpan(str)
        }
    }
}
