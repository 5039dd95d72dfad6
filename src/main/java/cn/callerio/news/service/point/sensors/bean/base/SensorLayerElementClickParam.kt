package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey
import com.google.gson.annotations.SerializedName

/**
 * 蒙层点击
 *
 * @param layerId    蒙层（英文）
 * @param buttonId   点击的按钮（英文）
 * @param layerTitle 蒙层标题
 */
class SensorLayerElementClickParam(
    @SerializedName("layer_id")
    val layerId: String?,
    @SerializedName("button_id")
    val buttonId: String?,
    @SerializedName("layer_title")
    val layerTitle: String?
) : SensorBaseParam(SensorKey.ELEMENT_LAYER_CLICK, SensorKey.ELEMENT_LAYER_CLICK_CH)
