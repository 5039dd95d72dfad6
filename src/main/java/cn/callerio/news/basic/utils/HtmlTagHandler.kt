/*
 * Turns custom youthFont tags in Html parsing into color, size and typeface spans. On an opening
 * tag, it reads the attributes by reflecting into the parser's private fields. It then drops a
 * zero-length YouthFont mark at the current end of output. On the closing tag, it takes the last
 * mark, removes it, and spans the collected styles from the mark to the end of the text. Other
 * tags are ignored.
 */
package cn.callerio.news.basic.utils

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import org.xml.sax.XMLReader

class HtmlTagHandler : Html.TagHandler {
  override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
    if (opening) {
      startHandleTag(tag, output, xmlReader)
    } else {
      endEndHandleTag(tag, output)
    }
  }

  private fun startHandleTag(tag: String, output: Editable, xmlReader: XMLReader) {
    if (tag.equals("youthFont", true)) {
      val attributeMap = parseAttributes(xmlReader)
      // Color.parseColor throws IllegalArgumentException for an unrecognized color string, and
      // that exception is not caught here.
      val color: Int? = attributeMap["color"]?.toString()?.run { Color.parseColor(this) }
      // Only values ending in dp count. For example, "14dp" gives 14, while "14sp" and "14" give
      // null. "14DP" passes the check, but its "DP" is not replaced, so toIntOrNull returns null.
      val size: Int? = attributeMap["size".lowercase()]?.toString()?.takeIf { it.endsWith("dp", true) }?.replace("dp", "")?.toIntOrNull()
      val face: String? = attributeMap["face"]?.toString()
      start(output, YouthFont(color, size, face))
    }
  }

  private fun endEndHandleTag(tag: String, output: Editable) {
    if (tag.equals("youthFont", true)) {
      // When no mark is found, the closing tag leaves output unchanged.
      val youthFont = getLast(output, YouthFont::class.java) ?: return
      val spans = mutableListOf<Any>().apply {
        youthFont.color?.run { add(ForegroundColorSpan(this)) }
        // The true flag makes AbsoluteSizeSpan treat the size as dp.
        youthFont.size?.run { add(AbsoluteSizeSpan(this, true)) }
        youthFont.face?.run { add(TypefaceSpan(this)) }
      }
      setSpanFromMark(output, youthFont, spans)
    }
  }

  /**
   * 获取标签内部的属性
   */
  private fun parseAttributes(xmlReader: XMLReader): HashMap<Any, Any> {
    val attributeMap: HashMap<Any, Any> = hashMapOf()
    try {
      // If any field lookup or cast fails, the exception is swallowed, and whatever was parsed so
      // far is returned, often an empty map.
      val elementField = xmlReader.javaClass.getDeclaredField("theNewElement")
      elementField.isAccessible = true
      val element = elementField[xmlReader]
      val attsField = element.javaClass.getDeclaredField("theAtts")
      attsField.isAccessible = true
      val theAtts = attsField[element]
      val dataField = theAtts.javaClass.getDeclaredField("data")
      dataField.isAccessible = true
      val data = dataField[theAtts] as Array<String>
      val lengthField = theAtts.javaClass.getDeclaredField("length")
      lengthField.isAccessible = true
      val len = lengthField[theAtts] as Int
      if (len > 0) {
        var i = 0
        do {
          // Each attribute occupies five slots: the name is at +1, the value at +4
          val index = i * 5
          // Example: for i = 1, the name is data[6] and the value is data[9].
          attributeMap[data[index + 1]] = data[index + 4]
          i++
        } while (i < len)
      }
    } catch (_: Exception) {
    }
    return attributeMap
  }

  private fun start(text: Editable, mark: Any) {
    val len = text.length
    // With SPAN_MARK_MARK, text appended later goes after the mark, so the mark keeps the position
    // where the tag opened.
    text.setSpan(mark, len, len, Spannable.SPAN_MARK_MARK)
  }

  private fun <T> getLast(text: Spanned, kind: Class<T>): T? {
    val objs = text.getSpans(0, text.length, kind)
    if (objs.isEmpty()) {
      return null
    } else {
      return objs.last()
    }
  }

  private fun setSpanFromMark(text: Spannable, mark: Any, spans: List<Any>) {
    val where = text.getSpanStart(mark)
    text.removeSpan(mark)
    val len = text.length
    // A tag that enclosed no text gets no spans, but its mark is still removed.
    if (where != len) {
      spans.forEach {
        text.setSpan(it, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
  }

  private class YouthFont(val color: Int?, val size: Int?, val face: String?)
}
