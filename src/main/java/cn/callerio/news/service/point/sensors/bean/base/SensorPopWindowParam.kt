package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorKey
import com.google.gson.annotations.SerializedName

/**
 * 弹窗曝光
 *
 * 前 7 个参数是通用属性（可按位置传）；之后是各弹窗沿用的属性名，按调用方给的名字上报，
 * 没传的属性（null）不上报。同名属性只上报一次（window_name / window_title / pop_name / pop_code / page_name）。
 *
 * @param windowId      弹窗 id（运营弹窗）
 * @param windowName    弹窗（英文）
 * @param windowTitle   弹窗标题
 * @param windowType    弹窗类型
 * @param sourceType    弹窗所在的页面 / 来源
 * @param status        弹窗状态
 * @param extendContent 扩展内容
 */
class SensorPopWindowParam @JvmOverloads constructor(
    @SerializedName("window_id")
    val windowId: Int? = 0,
    windowName: String? = null,
    windowTitle: String? = null,
    @SerializedName("window_type")
    val windowType: String? = null,
    @SerializedName("source_type")
    val sourceType: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("extend_content")
    val extendContent: String? = null,
    window_name: String? = null,
    window_title: String? = null,
    popName: String? = null,
    pop_name: String? = null,
    popcode: String? = null,
    popCode: String? = null,
    pageName: String? = null,
    page_name: String? = null,
    @SerializedName("popu_id")
    val popuId: Int? = null,
    @SerializedName("window_code")
    val windowCode: String? = null,
    @SerializedName("window_style")
    val windowStyle: String? = null,
    @SerializedName("event_tab")
    val eventTab: String? = null,
    @SerializedName("event_location")
    val eventLocation: String? = null,
    @SerializedName("if_access_status")
    val ifAccessStatus: String? = null,
    @SerializedName("module")
    val module: String? = null,
    @SerializedName("module_title")
    val moduleTitle: String? = null,
    @SerializedName("category_type")
    val categoryType: String? = null,
    @SerializedName("business_source")
    val businessSource: String? = null,
    @SerializedName("page_type")
    val pageType: String? = null,
    @SerializedName("page_code")
    val pageCode: String? = null,
    @SerializedName("from_page_name")
    val fromPageName: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("trigger_time")
    val triggerTime: String? = null,
    @SerializedName("pop_title")
    val popTitle: String? = null,
    @SerializedName("pop_trig_position_name")
    val popTrigPositionName: String? = null,
    @SerializedName("execution_results")
    val executionResults: String? = null,
    @SerializedName("is_withdraw_pop_ups")
    val iswithdrawPopUps: String? = null,
    @SerializedName("element_id")
    val elementId: String? = null,
    @SerializedName("element_content")
    val elementContent: String? = null,
    val pop_id: String? = null,
    val pop_view_id: String? = null,
    val pop_view_name: String? = null,
    val popup_id: String? = null,
    val popup_name: String? = null,
    val popup_type: String? = null,
    val pop_window_name: String? = null,
    val pop_window_type: String? = null,
    val pop_window_content: String? = null,
    val pop_content: String? = null,
    val pop_page: String? = null,
    val pop_well_name: String? = null,
    val pop_well_type_name: String? = null,
    val resource_name: String? = null,
    val resource_type: String? = null,
    val gold_num: String? = null,
    val ad_reward: String? = null
) : SensorBaseParam(SensorKey.POP_WINDOW, SensorKey.POP_WINDOW_CH) {

    @SerializedName("window_name")
    val windowName: String? = windowName ?: window_name

    @SerializedName("window_title")
    val windowTitle: String? = windowTitle ?: window_title

    @SerializedName("pop_name")
    val popName: String? = popName ?: pop_name

    @SerializedName("pop_code")
    val popCode: String? = popCode ?: popcode

    @SerializedName("page_name")
    val pageName: String? = pageName ?: page_name
}
