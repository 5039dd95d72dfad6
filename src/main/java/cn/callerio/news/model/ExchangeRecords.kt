package cn.callerio.news.model

/**
 * 兑换记录
 */
class ExchangeRecords
