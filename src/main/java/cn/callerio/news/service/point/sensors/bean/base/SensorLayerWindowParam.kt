package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey
import com.google.gson.annotations.SerializedName

/**
 * 蒙层曝光
 *
 * @param layerId    蒙层（英文）
 * @param layerTitle 蒙层标题
 * @param status     状态
 * elementType / winName：部分弹窗沿用的名字，同 layerId / layerTitle
 */
class SensorLayerWindowParam(
    layerId: String? = null,
    layerTitle: String? = null,
    @SerializedName("status")
    val status: String? = "",
    elementType: String? = null,
    winName: String? = null
) : SensorBaseParam(SensorKey.POP_LAYER_WINDOW, SensorKey.POP_LAYER_WINDOW_CH) {

    @SerializedName("layer_id")
    val layerId: String? = layerId ?: elementType

    @SerializedName("layer_title")
    val layerTitle: String? = layerTitle ?: winName
}
