package cn.callerio.news.model

/**
 * 新人红包提现方式列表
 */
class RedPacketMoney
