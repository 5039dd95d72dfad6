package cn.callerio.news.model

/**
 * 支付宝授权绑定回调接口的返回
 */
class BindAlipayTask
