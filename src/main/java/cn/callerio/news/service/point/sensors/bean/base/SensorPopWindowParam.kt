package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey
import com.google.gson.annotations.SerializedName

/**
 * 弹窗曝光
 *
 * @param windowId      弹窗 id（运营弹窗）
 * @param windowName    弹窗（英文）
 * @param windowTitle   弹窗标题
 * @param windowType    弹窗类型
 * @param sourceType    弹窗所在的页面 / 来源
 * @param status        弹窗状态
 * @param extendContent 扩展内容
 */
class SensorPopWindowParam(
    @SerializedName("window_id")
    val windowId: Int? = 0,
    @SerializedName("window_name")
    val windowName: String? = null,
    @SerializedName("window_title")
    val windowTitle: String? = null,
    @SerializedName("window_type")
    val windowType: String? = null,
    @SerializedName("source_type")
    val sourceType: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("extend_content")
    val extendContent: String? = null
) : SensorBaseParam(SensorKey.POP_WINDOW, SensorKey.POP_WINDOW_CH)
