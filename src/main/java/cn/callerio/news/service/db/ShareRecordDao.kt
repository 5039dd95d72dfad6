/*
 * Holds today's share records in memory by article id, so sharing an article again replaces its
 * record.
 */
package cn.callerio.news.service.db

import cn.callerio.news.model.ShareRecord
import com.blankj.utilcode.util.TimeUtils

object ShareRecordDao {

    /**
     * 分享时间
     */
    @JvmStatic
    var shareTime: Long = 0
    /**
     * 分享数据
     */
    @JvmStatic
    var shareData: HashMap<String, ShareRecord> = HashMap()

    @JvmStatic
    fun insert(shareRecord: ShareRecord) {
        // Checked before shareTime is updated, so the first share on a new day clears the previous
        // day's records.
        if (!TimeUtils.isToday(shareTime)) {
            shareData = HashMap()
        }
        shareTime = System.currentTimeMillis()
        shareData[shareRecord.articleId] = shareRecord
    }
}
