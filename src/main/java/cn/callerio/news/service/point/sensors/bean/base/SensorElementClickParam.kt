package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey
import com.google.gson.annotations.SerializedName

/**
 * 元素点击
 *
 * @param pageName       所在页面 / 弹窗（英文）
 * @param elementName    元素（英文）
 * @param elementTitle   元素标题
 * @param status         元素状态
 * @param elementContent 元素内容
 * @param sourceType     来源
 * @param result         点击结果
 * @param isOfflineVideo 1 看的是离线视频
 * @param goldNum        金币 / 金额
 */
class SensorElementClickParam(
    @SerializedName("page_name")
    val pageName: String?,
    @SerializedName("element_name")
    val elementName: String?,
    @SerializedName("element_title")
    val elementTitle: String?,
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("element_content")
    val elementContent: String? = "",
    @SerializedName("source_type")
    val sourceType: String? = null,
    @SerializedName("result")
    val result: String? = null,
    @SerializedName("is_offline_video")
    val isOfflineVideo: String? = null,
    @SerializedName("gold_num")
    val goldNum: String? = null
) : SensorBaseParam(SensorKey.ELEMENT_CLICK, SensorKey.ELEMENT_CLICK_CH)
