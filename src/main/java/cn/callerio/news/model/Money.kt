package cn.callerio.news.model

/**
 * 提现方式列表
 */
class Money
