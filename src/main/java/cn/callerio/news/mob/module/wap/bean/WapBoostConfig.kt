package cn.callerio.news.mob.module.wap.bean

/**
 * Wap 站补点任务的配置(任务参数 JSON)
 */
class WapBoostConfig {
    /** 要打开的 Wap 站地址 */
    var url: String? = null

    /** 配置能否打开任务页：有地址 */
    fun checkParamsValidity(): Boolean = !url.isNullOrEmpty()
}
