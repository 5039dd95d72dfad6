package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey
import com.google.gson.annotations.SerializedName

/**
 * 弹窗内的元素点击
 *
 * @param windowId     弹窗 id（运营弹窗）
 * @param windowName   弹窗（英文）
 * @param elementName  元素（英文）
 * @param elementTitle 元素标题
 * @param sourceType   弹窗所在的页面 / 来源
 * @param status       状态
 */
class SensorPopWindowElementClickParam(
    @SerializedName("window_id")
    val windowId: Int? = 0,
    @SerializedName("window_name")
    val windowName: String? = null,
    @SerializedName("element_name")
    val elementName: String? = null,
    @SerializedName("element_title")
    val elementTitle: String? = null,
    @SerializedName("source_type")
    val sourceType: String? = null,
    @SerializedName("status")
    val status: String? = null
) : SensorBaseParam(SensorKey.ELEMENT_CLICK, SensorKey.ELEMENT_CLICK_CH)
