package cn.callerio.news.model.clockpacket

/**
 * 红包时钟配置（接口返回）
 */
class ResponseConfig
