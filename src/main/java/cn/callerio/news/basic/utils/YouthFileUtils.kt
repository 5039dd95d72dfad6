package cn.callerio.news.basic.utils

import cn.callerio.news.utils.EncryptUtils
import cn.callerio.news.utils.YouthStorageUtils
import java.io.File

/**
 * 应用下载文件的存放位置：外部私有目录(没有时用内部目录)下的 download/，文件名为下载地址的 md5 加 .apk
 */
object YouthFileUtils {

    /** 下载地址对应的本地文件(不一定已存在)，地址为空时为 null */
    @JvmStatic
    fun loadApplicationDownloadFile(url: String?): File? {
        if (url.isNullOrEmpty()) return null
        return File(YouthStorageUtils.getDownFile(), EncryptUtils.getMD5(url) + ".apk")
    }

    /** 下载地址对应的文件是否已下载完成(存在且非空) */
    @JvmStatic
    fun checkApplicationDownloadCompleted(url: String?): Boolean {
        val file = loadApplicationDownloadFile(url) ?: return false
        return file.exists() && file.length() > 0
    }
}
