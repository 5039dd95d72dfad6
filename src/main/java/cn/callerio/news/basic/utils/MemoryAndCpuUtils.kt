package cn.callerio.news.basic.utils

import android.os.Environment
import android.os.StatFs
import java.io.File

/**
 * 设备的内存与存储容量
 */
object MemoryAndCpuUtils {

    /** 总内存字节数(十进制文本)，读 /proc/meminfo 的 MemTotal，读不到为 "0" */
    @JvmStatic
    fun getTotalMemorySize(): String {
        return try {
            File("/proc/meminfo").useLines { lines ->
                lines.firstOrNull { it.startsWith("MemTotal") }
                    ?.split(Regex("\\s+"))?.getOrNull(1)?.toLongOrNull()?.times(1024) ?: 0L
            }.toString()
        } catch (t: Throwable) {
            "0"
        }
    }

    /** 内置存储总字节数(十进制文本)，读不到为 "0" */
    @JvmStatic
    fun getTotalSdCardSize(): String {
        return try {
            val stat = StatFs(Environment.getDataDirectory().path)
            (stat.blockCountLong * stat.blockSizeLong).toString()
        } catch (t: Throwable) {
            "0"
        }
    }
}
