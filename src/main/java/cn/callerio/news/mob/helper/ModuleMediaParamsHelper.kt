package cn.callerio.news.mob.helper

import cn.callerio.news.mob.config.ModuleMediaConfigHelper

/**
 * 交给广告 sdk 的启动参数
 */
object ModuleMediaParamsHelper {

    /**
     * @return 服务端给用户分的特征值（模块广告位配置里下发），没有时为空串
     */
    @JvmStatic
    fun loadUserCharacteristicValue(): String = ModuleMediaConfigHelper.loadUserCharacteristicValue()
}
