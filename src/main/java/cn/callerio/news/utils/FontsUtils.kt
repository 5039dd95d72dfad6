package cn.callerio.news.utils

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.blankj.utilcode.util.Utils

/**
 * 数字字体：金额用的京东正黑体、DIN 字体，从 assets/fonts 读取并缓存，缺少字体文件时用系统粗体
 */
object FontsUtils {

    private const val JD_FONT = "fonts/JDZhengHT-Bold.ttf"
    private const val DIN_FONT = "fonts/DIN-Bold.otf"

    /** 缓存的金额字体，置空后下次重新读取 */
    @JvmStatic
    var cmtTypeFace: Typeface? = null

    private var dinTypeface: Typeface? = null

    @JvmStatic
    @JvmOverloads
    fun getJDTypeface(context: Context? = null): Typeface {
        cmtTypeFace?.let { return it }
        val typeface = load(context ?: Utils.getApp(), JD_FONT)
        cmtTypeFace = typeface
        return typeface
    }

    /** 给 TextView 设置 DIN 字体 */
    @JvmStatic
    fun setDINFonts(context: Context?, textView: TextView?) {
        textView ?: return
        val typeface = dinTypeface ?: load(context ?: textView.context, DIN_FONT).also { dinTypeface = it }
        textView.typeface = typeface
    }

    private fun load(context: Context, path: String): Typeface {
        return try {
            Typeface.createFromAsset(context.assets, path)
        } catch (e: Exception) {
            Typeface.DEFAULT_BOLD
        }
    }
}
