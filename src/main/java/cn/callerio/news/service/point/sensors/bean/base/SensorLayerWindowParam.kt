package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey
import com.google.gson.annotations.SerializedName

/**
 * 蒙层曝光
 *
 * @param layerId    蒙层（英文）
 * @param layerTitle 蒙层标题
 * @param status     状态
 */
class SensorLayerWindowParam(
    @SerializedName("layer_id")
    val layerId: String?,
    @SerializedName("layer_title")
    val layerTitle: String?,
    @SerializedName("status")
    val status: String? = ""
) : SensorBaseParam(SensorKey.POP_LAYER_WINDOW, SensorKey.POP_LAYER_WINDOW_CH)
