package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey
import com.google.gson.annotations.SerializedName

/**
 * 元素点击
 *
 * 前 9 个参数是通用属性（可按位置传）；之后是各弹窗沿用的属性名，按调用方给的名字上报，
 * 没传的属性（null）不上报。同名属性只上报一次（element_name / element_content / is_offline_video / gold_num）。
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
class SensorElementClickParam @JvmOverloads constructor(
    @SerializedName("page_name")
    val pageName: String? = null,
    elementName: String? = null,
    @SerializedName("element_title")
    val elementTitle: String? = null,
    @SerializedName("status")
    val status: String? = "",
    elementContent: String? = "",
    @SerializedName("source_type")
    val sourceType: String? = null,
    @SerializedName("result")
    val result: String? = null,
    isOfflineVideo: String? = null,
    goldNum: String? = null,
    element_name: String? = null,
    element_content: String? = null,
    is_offline_video: String? = null,
    gold_num: String? = null,
    @SerializedName("pop_code")
    val popCode: String? = null,
    @SerializedName("pop_elem_code")
    val popElemCode: String? = null,
    @SerializedName("pop_elem_name")
    val popElemName: String? = null,
    val page_id: String? = null,
    val page_title: String? = null,
    val page_position: String? = null,
    val element_id: String? = null,
    val pop_window_name: String? = null,
    val pop_content: String? = null,
    val pop_page: String? = null,
    val resource_name: String? = null
) : SensorBaseParam(SensorKey.ELEMENT_CLICK, SensorKey.ELEMENT_CLICK_CH) {

    @SerializedName("element_name")
    val elementName: String? = elementName ?: element_name

    @SerializedName("element_content")
    val elementContent: String? = element_content ?: elementContent

    @SerializedName("is_offline_video")
    val isOfflineVideo: String? = isOfflineVideo ?: is_offline_video

    @SerializedName("gold_num")
    val goldNum: String? = goldNum ?: gold_num
}
