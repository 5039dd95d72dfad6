package cn.callerio.news.model

/**
 * 新人礼包
 */
class NewPackage
