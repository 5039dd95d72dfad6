package cn.callerio.news.ui.shortvideo2

import cn.callerio.news.basic.utils.logger.YouthLogger
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget

/**
 * 穿山甲内容 SDK 组件的创建入口；SDK 未启动成功（见 [DrawInitHelper]）时不创建
 */
class DPHolder private constructor() {

    /**
     * 创建沉浸式小视频组件
     */
    fun buildDrawWidget(params: DPWidgetDrawParams): IDPWidget? {
        if (!DPSdk.isStartSuccess()) {
            YouthLogger.d(TAG, "buildDrawWidget: content sdk not started")
            return null
        }
        return DPSdk.factory().createDraw(params)
    }

    companion object {
        private const val TAG = "DPHolder"

        private val instance = DPHolder()

        @JvmStatic
        fun getInstance(): DPHolder = instance
    }
}
