package cn.callerio.news.mob.constants

import com.component.common.core.control.preference.preference.PrefernceUtils
import com.google.gson.JsonElement
import com.youth.mob.basic.constants.MobMediaConstants

/**
 * 广告 sdk 的全局设置
 */
object ModuleMediaConstants {

    /** 本地缓存保底配置 json 的 key */
    private const val MEDIA_RESERVE_KEY = "module_media_reserve"

    /**
     * 广告配置（ad_config）下发的保底配置：原样交给广告 sdk（平台请求都失败时使用），并缓存到本地
     */
    fun insertMediaReserve(mediaReserve: JsonElement) {
        val json = mediaReserve.toString()
        PrefernceUtils.setString(MEDIA_RESERVE_KEY, json)
        MobMediaConstants.INSTANCE.setMediaReserveConfig(json)
    }
}
