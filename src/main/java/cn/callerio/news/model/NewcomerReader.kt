package cn.callerio.news.model

/**
 * 新人阅读引导
 */
class NewcomerReader
