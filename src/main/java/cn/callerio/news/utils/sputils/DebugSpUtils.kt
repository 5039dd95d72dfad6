package cn.callerio.news.utils.sputils

import cn.callerio.news.basic.storage.YouthSpContainer

/**
 * 调试开关，单独存储，不随用户数据清除
 */
object DebugSpUtils : YouthSpContainer("youth_debug_sp") {

    /** 调试总开关 */
    val DEBUG_SWITCH = YouthSpBoolean("debug_switch")

    /** 调试用的服务地址(如神策上报地址)，空为正式地址 */
    val DEBUG_URL = YouthSpString("debug_url")

    /** 请求允许走系统代理(抓包) */
    val DEBUG_ENABLE_PROXY = YouthSpBoolean("debug_enable_proxy")

    /** 请求参数不加密 */
    val DEBUG_SKIP_REQUEST_ENCRYPT = YouthSpBoolean("debug_skip_request_encrypt")

    /** 神策打印日志 */
    val DEBUG_SENSORS = YouthSpBoolean("debug_sensors")

    /** 忽略 WebView 代理检测 */
    val DEBUG_WEB_VIEW_PROXY_STATE = YouthSpBoolean("debug_web_view_proxy_state")

    /** 广告 SDK 调试模式 */
    val YOUTH_MOB_MEDIA_DEBUG_MODE = YouthSpBoolean("youth_mob_media_debug_mode")
}
