package cn.callerio.news.model

/**
 * 新人文章阅读引导
 */
class NewcomerReadGuide
