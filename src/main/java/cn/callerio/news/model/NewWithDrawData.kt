package cn.callerio.news.model

/**
 * 新版提现方式列表
 */
class NewWithDrawData
