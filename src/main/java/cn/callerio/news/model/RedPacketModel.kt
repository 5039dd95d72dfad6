package cn.callerio.news.model

/**
 * 红包
 */
class RedPacketModel {
    /** 红包金额(元) */
    @JvmField
    var money: String? = null
}
