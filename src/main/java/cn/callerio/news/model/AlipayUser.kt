package cn.callerio.news.model

/**
 * 支付宝授权得到的用户，回传给 H5
 */
class AlipayUser
