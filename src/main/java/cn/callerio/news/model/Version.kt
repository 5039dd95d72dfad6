package cn.callerio.news.model

/**
 * 版本更新信息
 */
class Version
