package cn.callerio.news.basic.utils

import com.blankj.utilcode.util.Utils
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

/**
 * 应用下载文件的存放位置：外部私有目录(没有时用内部目录)下的 download/，文件名为下载地址的 md5 加 .apk
 */
object YouthFileUtils {

    private fun downloadDir(): File {
        val app = Utils.getApp()
        val base = app.getExternalFilesDir(null) ?: app.filesDir
        return File(base, "download").apply { if (!exists()) mkdirs() }
    }

    /** 下载地址对应的本地文件(不一定已存在)，地址为空时为 null */
    @JvmStatic
    fun loadApplicationDownloadFile(url: String?): File? {
        if (url.isNullOrEmpty()) return null
        val md5 = BigInteger(1, MessageDigest.getInstance("MD5").digest(url.toByteArray())).toString(16).padStart(32, '0')
        return File(downloadDir(), "$md5.apk")
    }

    /** 下载地址对应的文件是否已下载完成(存在且非空) */
    @JvmStatic
    fun checkApplicationDownloadCompleted(url: String?): Boolean {
        val file = loadApplicationDownloadFile(url) ?: return false
        return file.exists() && file.length() > 0
    }
}
