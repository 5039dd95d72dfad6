package cn.callerio.news.utils.sputils

import cn.callerio.news.basic.storage.YouthSpContainer
import java.util.UUID

/**
 * 设备级存储，不随用户数据清除
 */
object YouthSpDeviceUtils : YouthSpContainer("youth_device_sp") {

    private val deviceId = YouthSpString("device_id")

    /** 本机的设备标识，第一次读取时生成并保存 */
    fun getDeviceId(): YouthSpString {
        if (!deviceId.exist || deviceId.value.isEmpty()) {
            deviceId.value = UUID.randomUUID().toString().replace("-", "")
        }
        return deviceId
    }
}
