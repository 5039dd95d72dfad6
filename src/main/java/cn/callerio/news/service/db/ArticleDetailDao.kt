/*
 * Stores article body text in the article_detail table and reads it back through YouthDb's
 * writable database. insert skips records without an id and skips writing when BaseDao reports low
 * free space. Reads map rows by column position into ArticleDetailContentInfo, and deletes return
 * a row count. Every method catches and logs its own exceptions, so a failure returns the same
 * value as finding nothing: an empty list, null or 0.
 */
package cn.callerio.news.service.db

import android.database.Cursor
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.db.ArticleDetailContentInfo

object ArticleDetailDao : BaseDao() {

    /**
     * 插入文章正文
     * @param info
     */
    @JvmStatic
    fun insert(info: ArticleDetailContentInfo?) {
        try {
            // A null record, a null or empty id, or too little free disk space makes the call
            // return without writing or logging anything.
            if (null == info || info.id.isNullOrEmpty() || !diskIsEnable())
                return
            // INSERT OR REPLACE swaps out any existing row that clashes on a unique constraint
            // instead of failing, and the four bound values must stay in the same order as the
            // column list.
            YouthDb.getInstance().writableDatabase.execSQL("INSERT OR REPLACE INTO article_detail(id,behot_time,content,supportCode) VALUES (?,?,?,?)", arrayOf(info.id, info.behot_time, info.content, info.supportCode))
        } catch (e: Exception) {
            YouthLogger.e("ArticleDetailDao", "insert: $e")
        }
    }

    /**
     * 获取所有文章正文
     */
    @JvmStatic
    fun select(): ArrayList<ArticleDetailContentInfo?> {
        var cursor: Cursor? = null
        val infos: ArrayList<ArticleDetailContentInfo?> = arrayListOf()
        try {
            cursor = YouthDb.getInstance().writableDatabase.rawQuery("SELECT * FROM article_detail", arrayOf())
            cursor?.let {
                YouthLogger.i("CursorTag", "Dao->cursor: ${it.hashCode()}; select: ${javaClass.simpleName};")
                while (it.moveToNext()) {
                    // Columns are read by index, so this relies on article_detail's columns being
                    // ordered id, behot_time, content, supportCode, as in the insert.
                    val articleDetail = ArticleDetailContentInfo(
                            id = it.getString(0),
                            behot_time = it.getLong(1),
                            content = it.getString(2),
                            supportCode = it.getInt(3))
                    infos.add(articleDetail)
                }
            }
        } catch (e: Exception) {
            YouthLogger.e("ArticleDetailDao", "select: $e")
        } finally {
            // Runs on success and on failure, so the cursor is closed even when a row read throws,
            // and the rows already added are still returned.
            close(cursor)
        }
        return infos
    }

    /**
     * 根据articleId获取文章正文
     * @param articleId
     */
    @JvmStatic
    fun selectById(articleId: String?): ArticleDetailContentInfo? {
        var cursor: Cursor? = null
        var info: ArticleDetailContentInfo? = null
        try {
            if (articleId.isNullOrEmpty())
                return null
            cursor = YouthDb.getInstance().writableDatabase.rawQuery("SELECT * FROM article_detail WHERE id=?", arrayOf(articleId))
            cursor?.let {
                YouthLogger.i("CursorTag", "Dao->cursor: ${it.hashCode()}; selectById: ${javaClass.simpleName};")
                // Only the first matching row is read; any further rows for the same id are
                // ignored.
                if (it.moveToNext()) {
                    info = ArticleDetailContentInfo(
                            id = it.getString(0),
                            behot_time = it.getLong(1),
                            content = it.getString(2),
                            supportCode = it.getInt(3))
                }
            }
        } catch (e: Exception) {
            YouthLogger.e("ArticleDetailDao", "selectById: $e")
        } finally {
            close(cursor)
        }
        return info
    }

    /**
     * 根据时间删除文章正文
     * @param time
     */
    @JvmStatic
    fun deleteByTime(time: String?): Int {
        return if (time.isNullOrEmpty())
            0
        else
            try {
                // Deletes rows whose behot_time is below the given value and returns how many were
                // removed.
                YouthDb.getInstance().writableDatabase.delete("article_detail", "behot_time<?", arrayOf(time))
            } catch (e: Exception) {
                YouthLogger.e("ArticleRecordDao", e)
                0
            }
    }

    @JvmStatic
    fun deleteById(id: String?): Int {
        return if (id.isNullOrEmpty())
            0
        else
            try {
                YouthDb.getInstance().writableDatabase.delete("article_detail", "id=?", arrayOf(id))
            } catch (e: Exception) {
                YouthLogger.e("ArticleRecordDao", "deleteById: $e")
                0
            }
    }
}
