package cn.callerio.news.model

/**
 * 看看赚的广告文案
 */
class RecordDes
