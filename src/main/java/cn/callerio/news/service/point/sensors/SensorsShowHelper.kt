/*
 * Holds process-wide sets of string keys for task-center and clock-packet exposures, each cleared
 * on its own. Also gives an integer cache id taken from a task-center item's banner_id.
 */
package cn.callerio.news.service.point.sensors

import android.text.TextUtils
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * FileName: SensorsShowHelper
 */


object SensorsShowHelper {

    //缓存已展示的任务中心sensor展示数据
    val taskCenterArray: HashSet<String> by lazy { HashSet<String>() }
    val clockPacketKKZArray: HashSet<String> by lazy { HashSet<String>() }
    fun clear() {
        taskCenterArray.clear()
    }
    fun clearClockPacketKKZA() {
        clockPacketKKZArray.clear()
    }
    /**
     * Returns -1 for null, for anything that is not a TaskCenterItemInfo, or for an empty
     * banner_id. Otherwise returns whatever CtHelper.parseInt gives for banner_id.
     */
    fun getCacheId(obj: Any?): Int {
        if (obj is TaskCenterItemInfo) {
            val item = obj
            if (!TextUtils.isEmpty(item.banner_id)) {
                //取banner_id作为缓存ID
                return CtHelper.parseInt(item.banner_id)
            }
        }
        return -1
    }

}
