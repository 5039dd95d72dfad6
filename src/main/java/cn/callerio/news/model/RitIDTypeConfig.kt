package cn.callerio.news.model

/**
 * 广告位 id 对应的类型
 */
class RitIDTypeConfig
