package cn.callerio.news.basic.utils

import com.blankj.utilcode.util.RomUtils

/**
 * 手机厂商系统判断
 */
object YouthRomUtils {

    @JvmStatic
    fun isOppo(): Boolean = RomUtils.isOppo()

    @JvmStatic
    fun isVivo(): Boolean = RomUtils.isVivo()

    @JvmStatic
    fun isXiaomi(): Boolean = RomUtils.isXiaomi()
}
