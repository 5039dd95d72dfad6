package cn.callerio.news.basic.utils

import android.text.Html
import android.text.Spanned
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.google.gson.JsonParser
import java.util.Locale

/**
 * 文本工具：html 转富文本、判空、时长格式化、json 判断
 */
object StringUtils {

    private const val TAG = "StringUtils"
    private val FONT_OPEN = Regex("<font(\\s|>)", RegexOption.IGNORE_CASE)
    private val FONT_CLOSE = Regex("</font>", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /** html 转富文本，null 视为空串 */
    @JvmStatic
    fun fromHtml(html: String?): Spanned {
        return Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * html 转富文本；&lt;font&gt; 的 color、size(如 "16dp")、face 都生效。解析出错时退回普通 html 解析
     */
    @JvmStatic
    fun fromHtmlSafe(html: String?): Spanned {
        val source = html ?: ""
        return try {
            val youthHtml = source.replace(FONT_OPEN) { "<youthFont" + it.groupValues[1] }.replace(FONT_CLOSE, "</youthFont>")
            Html.fromHtml(youthHtml, Html.FROM_HTML_MODE_LEGACY, null, HtmlTagHandler())
        } catch (t: Throwable) {
            YouthLogger.e(TAG, t)
            fromHtml(source)
        }
    }

    /** 毫秒时长转 "mm:ss"，满一小时为 "HH:mm:ss" */
    @JvmStatic
    fun formatTime(millis: Long): String {
        val totalSeconds = (millis.coerceAtLeast(0L)) / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.CHINA, "%02d:%02d", minutes, seconds)
        }
    }

    /** 是否为 json 对象或数组 */
    @JvmStatic
    fun isJson(text: String?): Boolean {
        if (text.isNullOrBlank()) return false
        return try {
            val element = JsonParser.parseString(text)
            element.isJsonObject || element.isJsonArray
        } catch (t: Throwable) {
            false
        }
    }
}
