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
 *
 * 前 6 个参数是通用属性（可按位置传）；之后是各弹窗沿用的属性名，按调用方给的名字上报，没传的（null）不上报。
 */
class SensorPopWindowElementClickParam @JvmOverloads constructor(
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
    val status: String? = null,
    @SerializedName("window_code")
    val windowCode: String? = null,
    @SerializedName("window_type")
    val windowType: String? = null,
    @SerializedName("element_code")
    val elementCode: String? = null,
    @SerializedName("element")
    val element: String? = null,
    @SerializedName("event_tab")
    val eventTab: String? = null,
    @SerializedName("event_location")
    val eventLocation: String? = null,
    @SerializedName("module")
    val module: String? = null,
    @SerializedName("page_code")
    val pageCode: String? = null,
    @SerializedName("page_name")
    val pageName: String? = null,
    val pop_well_name: String? = null,
    val pop_element_name: String? = null,
    val pop_element_content_name: String? = null
) : SensorBaseParam(SensorKey.ELEMENT_CLICK, SensorKey.ELEMENT_CLICK_CH) {

    /** 弹窗 id 以文本传入（空串或非数字视为 0） */
    constructor(windowId: String?, windowName: String?, elementName: String?, elementTitle: String?) :
            this(windowId?.toIntOrNull() ?: 0, windowName, elementName, elementTitle)
}
