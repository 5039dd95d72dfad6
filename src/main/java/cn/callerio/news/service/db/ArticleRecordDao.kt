/*
 * Keeps per-article reading records in the article_record table, with one insert-or-replace write,
 * a lookup by article id, and a delete of rows older than a given time. Boolean fields are written
 * as bound values and read back as integers compared with 1. Errors are logged and turned into an
 * empty list or 0 rather than thrown.
 */
package cn.callerio.news.service.db

import android.database.Cursor
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.ArticleRecord

/**
 *
 * simple description：操作articleRecord表的增删改查
 */
object ArticleRecordDao : BaseDao() {

    @JvmStatic
    fun insertOrReplace(articleRecord: ArticleRecord?) {
        try {
            // Skips the write for a null record, a null or empty article_id, or when free space is
            // below BaseDao's threshold.
            if (articleRecord == null || articleRecord.article_id.isNullOrEmpty() || !diskIsEnable())
                return
            // The column list from YouthTable.ARTICLE_RECORD_SELECTION must name seven columns,
            // matching the seven placeholders and the order of the values bound below.
            val sql = "INSERT OR REPLACE INTO article_record(${YouthTable.ARTICLE_RECORD_SELECTION.joinToString()}) VALUES (?,?,?,?,?,?,?)"
            YouthDb.getInstance().writableDatabase.execSQL(sql, arrayOf(articleRecord.article_id, articleRecord.click_times, articleRecord.read_time, articleRecord.click_times_hint, articleRecord.read_time_hint, articleRecord.read_finish, articleRecord.time))
        } catch (e: Exception) {
            YouthLogger.e("ArticleRecordDao", "insertOrReplace: $e")
        }
    }

    @JvmStatic
    fun selectById(articleId: String?): ArrayList<ArticleRecord?> {
        var cursor: Cursor? = null
        val articleRecords: ArrayList<ArticleRecord?> = arrayListOf()
        try {
            if (!articleId.isNullOrEmpty()) {
                cursor = YouthDb.getInstance().writableDatabase.rawQuery("SELECT * FROM article_record WHERE article_id=?", arrayOf(articleId))
                cursor?.let {
                    YouthLogger.i("CursorTag", "Dao->cursor: ${it.hashCode()}; selectById: ${javaClass.simpleName};")
                    while (it.moveToNext()) {
                        // Column indexes 3, 4 and 5 become booleans only when they hold 1, so
                        // stored values 1, 0 and 2 read as true, false and false.
                        val articleRecord = ArticleRecord(
                                it.getString(0),
                                it.getInt(1),
                                it.getInt(2),
                                1 == it.getInt(3),
                                1 == it.getInt(4),
                                1 == it.getInt(5),
                                it.getLong(6))
                        articleRecords.add(articleRecord)
                    }
                }
            }
        } catch (e: Exception) {
            YouthLogger.e("ArticleRecordDao", e)
            e.printStackTrace()
        } finally {
            close(cursor)
        }
        return articleRecords
    }

    /**
     * 根据时间删除
     * @param time
     */
    @JvmStatic
    fun deleteByTime(time: String?): Int {
        return if (time.isNullOrEmpty())
            0
        else
            try {
                YouthDb.getInstance().writableDatabase.delete("article_record", "time<?", arrayOf(time))
            } catch (e: Exception) {
                YouthLogger.e("ArticleRecordDao", e)
                0
            }
    }
}
