package cn.callerio.news.config

import androidx.core.app.NotificationManagerCompat
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.storage.YouthSpContainer

/**
 * 启动相关的存储项与请求参数
 */
object SPKey {

    private object Storage : YouthSpContainer("youth_launch_sp") {
        val openTime = YouthSpLong("app_open_time")
    }

    /** 本次启动(初始化完成)的时间戳，毫秒；没有记录时为 0 */
    val openTime: Long
        @JvmName("openTimeValue") get() = getOpenTime()

    @JvmStatic
    fun getOpenTime(): Long = Storage.openTime.value

    /** 记录本次启动的时间 */
    @JvmStatic
    fun setOpenTime() {
        Storage.openTime.value = System.currentTimeMillis()
    }

    /** 请求参数 open_push：系统通知是否打开，"1" 打开 "0" 关闭 */
    @JvmStatic
    val NOTIFICATION_TYPE: String
        get() {
            val context = BaseApplication.getApplication() ?: return "0"
            return if (NotificationManagerCompat.from(context).areNotificationsEnabled()) "1" else "0"
        }
}
