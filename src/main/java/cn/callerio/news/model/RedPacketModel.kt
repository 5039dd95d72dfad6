package cn.callerio.news.model

/**
 * 红包
 */
class RedPacketModel
