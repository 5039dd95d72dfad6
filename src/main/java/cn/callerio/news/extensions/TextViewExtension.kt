/*
 * Extension functions that style a TextView and read its line count. They toggle strike-through
 * and underline paint flags, switch between bold and normal default typefaces, render concatenated
 * HTML fragments, and give a prefix a rounded background span. Line counts come either after
 * layout through a one-shot listener or at once from a StaticLayout.
 */
package cn.callerio.news.extensions

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.view.ViewTreeObserver
import android.widget.TextView

import cn.callerio.news.ui.usercenter.view.RoundedBackgroundSpan

/**
 * 设置中划线
 */
fun TextView.setDeleteLines() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * 粗体字
 */
fun TextView.setBold() {
    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
}

/**
 * 取消粗体
 */
fun TextView.setCancelBold() {
    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
}

/**
 * 取消设置中划线
 */
fun TextView.setCancelDeleteLines() {
    // ANDing with the inverted flag clears only the strike-through bit, so an underline set by
    // setBottomLine stays.
    paintFlags = paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv());
}

/**
 * 设置下划线
 */
fun TextView.setBottomLine() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}


fun TextView.setBottomLine(msg: String) {
    setHtmlText("<u>$msg</u>")
}

/**
 * 根据参数设置粗体或常规字体
 */
fun TextView.setIsBold(isBold: Boolean) {
    typeface = Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)
}

fun TextView.setHtmlText(vararg data: String) {
    val msg = StringBuilder()
    for (datum in data) {
        msg.append(datum)
    }
    // On API 24 and later the overload that takes a mode is used; older levels only have the
    // single-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        text = Html.fromHtml(msg.toString(), Html.FROM_HTML_MODE_LEGACY)
    } else {
        text = Html.fromHtml(msg.toString())
    }
}

/**
 * Does the same as setHtmlText(vararg), but takes the view as a parameter instead of as a
 * receiver.
 */
fun setJavaHtmlText(tv: TextView, vararg data: String) {
    val msg = StringBuilder()
    for (datum in data) {
        msg.append(datum)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        tv.text = Html.fromHtml(msg.toString(), Html.FROM_HTML_MODE_LEGACY)
    } else {
        tv.text = Html.fromHtml(msg.toString())
    }
}


/**
 * 给前 tvLength 个字符加圆角背景
 */
fun TextView.setHtmlText(tvLength: Int = 0, normalMsg: String, bgColor: Int, tvColor: Int) {
    val span = SpannableString(normalMsg)
    // The span covers indices 0 until tvLength, so the default 0 styles nothing; tvLength must not
    // exceed normalMsg.length.
    span.setSpan(RoundedBackgroundSpan(bgColor, tvColor), 0, tvLength, Spanned.SPAN_COMPOSING);
    text = span
}


fun TextView.setParamsText(params: String) {
    val msg = StringBuilder()
    for (param in params) {
        msg.append(param)
    }
    text = msg.toString()
}


fun TextView.getLines(block: (Int) -> Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            //防止第一次布局，获得了错误的数据
            if (lineCount > 0) {
                //防止反复调用
                this@getLines.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The listener is already removed here, so block runs at most once, with the first
                // positive count.
                block(lineCount)
            }
        }

    })
}

fun TextView.getLinesSync(width: Int = measuredWidth): Int {
    // Compound padding includes drawable space, which leaves the width text can use. The default
    // measuredWidth is 0 before measurement.
    val available = width - compoundPaddingLeft - compoundPaddingRight
    val staticLayout: StaticLayout = TextViewLinesUtil.getStaticLayout(this, available)
    return staticLayout.lineCount
}
