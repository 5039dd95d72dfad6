package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey
import com.google.gson.annotations.SerializedName

/**
 * 蒙层点击
 *
 * @param layerId    蒙层（英文）
 * @param buttonId   点击的按钮（英文）
 * @param layerTitle 蒙层标题
 * elementType / elementName / elementTitle：部分弹窗沿用的名字，同 layerId / buttonId / layerTitle
 */
class SensorLayerElementClickParam(
    layerId: String? = null,
    buttonId: String? = null,
    layerTitle: String? = null,
    elementType: String? = null,
    elementName: String? = null,
    elementTitle: String? = null
) : SensorBaseParam(SensorKey.ELEMENT_LAYER_CLICK, SensorKey.ELEMENT_LAYER_CLICK_CH) {

    @SerializedName("layer_id")
    val layerId: String? = layerId ?: elementType

    @SerializedName("button_id")
    val buttonId: String? = buttonId ?: elementName

    @SerializedName("layer_title")
    val layerTitle: String? = layerTitle ?: elementTitle
}
