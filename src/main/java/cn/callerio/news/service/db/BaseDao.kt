/*
 * Base for the DAO objects, giving them a free-space check that gates writes and a cursor close
 * that tolerates null and logs the result.
 */
package cn.callerio.news.service.db

import android.database.Cursor
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.blankj.utilcode.util.SpaceUtils

/**
 *
 * simple description：YouthDao基类
 */
open class BaseDao {

    /**
     * 磁盘可用空间不小于1MB时才允许操作数据库
     *
     * @return true-允许，false-不允许
     */
    fun diskIsEnable(): Boolean {
        // 1024 * 1024 is 1,048,576, the 1MB threshold above, and exactly that much free space
        // still passes.
        return SpaceUtils.getFreeSpace() >= 1024 * 1024
    }

    /**
     * 关闭游标
     *
     * @param cursor 游标
     */
    fun close(cursor: Cursor?) {
        try {
            cursor?.close()
            YouthLogger.i("CursorTag", "Dao->cursor: ${cursor?.hashCode() ?: 0}; isClosed: ${cursor?.isClosed}; close: ${javaClass.simpleName};")
        } catch (e: Exception) {
            YouthLogger.e(javaClass.simpleName, e)
        }

    }

}
