package cn.callerio.news.mob.module.billing.manager

/**
 * 计费(广告结算)相关的公共信息；这里只提供统一的日志标签
 */
object CommonBillingHelper {

    /** 计费相关日志的标签 */
    val classTarget: String = "CommonBillingHelper"
}
