package cn.callerio.news.model

/**
 * 红包提现过程中的支付宝提示
 */
class RedWithDrawAlipayAlert
