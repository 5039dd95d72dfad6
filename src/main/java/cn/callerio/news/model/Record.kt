package cn.callerio.news.model

/**
 * 阅读/提现记录
 */
class Record
