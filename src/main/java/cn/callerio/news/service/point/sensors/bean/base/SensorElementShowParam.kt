package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey
import com.google.gson.annotations.SerializedName

/**
 * 元素曝光
 *
 * @param pageName     所在页面 / 弹窗（英文）
 * @param elementName  元素（英文）
 * @param elementTitle 元素标题
 */
class SensorElementShowParam(
    @SerializedName("page_name")
    val pageName: String?,
    @SerializedName("element_name")
    val elementName: String?,
    @SerializedName("element_title")
    val elementTitle: String?,
    @SerializedName("element_content")
    val elementContent: String? = ""
) : SensorBaseParam(SensorKey.ELEMENT_SHOW, SensorKey.ELEMENT_SHOW_CH)
