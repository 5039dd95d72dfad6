package cn.callerio.news.model

/**
 * 支付宝授权参数接口的返回
 */
class AlipayParamsTask
