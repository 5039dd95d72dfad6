package cn.callerio.news.ui.shortvideo2

import cn.callerio.news.basic.utils.logger.YouthLogger
import com.bytedance.sdk.dp.DPSdk

/**
 * 短视频(穿山甲内容 SDK)的启动：广告平台(CSJ/GM)初始化成功后调用一次；
 * 启动成功后各页面通过 DPSdk.isStartSuccess() 判断能否创建短视频组件。
 */
object DrawInitHelper {

    private const val TAG = "DrawInitHelper"

    @Volatile
    private var starting = false

    fun init() {
        if (starting || DPSdk.isStartSuccess()) {
            return
        }
        starting = true
        DPSdk.start { isSuccess, message ->
            starting = false
            YouthLogger.d(TAG, "content sdk start: success=$isSuccess, message=$message")
        }
    }
}
